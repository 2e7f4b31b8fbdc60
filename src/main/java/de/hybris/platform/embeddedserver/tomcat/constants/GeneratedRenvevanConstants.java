package de.hybris.platform.embeddedserver.tomcat.constants;

/**
 * Generated class for type constant definitions.
 */
@SuppressWarnings("unused")
@Deprecated
public class GeneratedRenvevanConstants
{
	public static final String EXTENSIONNAME = "renvevan";

	/**
	 * The constructor is protected so the constants subclass can extend this class.
	 */
	protected GeneratedRenvevanConstants()
	{
	}


}
