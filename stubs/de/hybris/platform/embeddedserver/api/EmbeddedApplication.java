// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.embeddedserver.api;

import java.nio.file.Path;

public class EmbeddedApplication
{
	private final String context;
	private final Path webRootPath;

	public EmbeddedApplication(final String context, final Path webRootPath)
	{
		this.context = context;
		this.webRootPath = webRootPath;
	}

	public String getContext()
	{
		return context;
	}

	public Path getWebRootPath()
	{
		return webRootPath;
	}
}
