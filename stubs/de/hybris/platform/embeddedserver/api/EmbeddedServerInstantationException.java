// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.embeddedserver.api;

public class EmbeddedServerInstantationException extends RuntimeException
{
	public EmbeddedServerInstantationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
