package de.hybris.platform.embeddedserver.tomcat.constants;

/**
 * Global class for all constants needed in the renvevan extension.
 */
public final class RenvevanConstants extends GeneratedRenvevanConstants
{
	/**
	 * This hides the inherited constant, and both values must stay equal.
	 */
	public static final String EXTENSIONNAME = "renvevan";

	private RenvevanConstants()
	{
	}
}
