// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.embeddedserver.api;

public class EmbeddedServerLifecycleException extends RuntimeException
{
	public EmbeddedServerLifecycleException(final String message)
	{
		super(message);
	}

	public EmbeddedServerLifecycleException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
