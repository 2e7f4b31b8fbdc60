// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.embeddedserver.api;

public interface EmbeddedServer
{
	void start();

	void stop();

	boolean isRunning();
}
