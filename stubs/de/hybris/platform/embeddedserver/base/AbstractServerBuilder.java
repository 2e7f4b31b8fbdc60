// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.embeddedserver.base;

import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;

public abstract class AbstractServerBuilder
{
	/**
	 * The call by which the platform gets a server for a port and its web applications.
	 */
	public EmbeddedServer build(final int portNumber, final Iterable<EmbeddedApplication> applications)
	{
		return createEmbeddedServerFor(new EmbeddedServerCreationData(portNumber, applications));
	}

	protected abstract EmbeddedServer createEmbeddedServerFor(EmbeddedServerCreationData serverInformation);

	public static class EmbeddedServerCreationData
	{
		private final int portNumber;
		private final Iterable<EmbeddedApplication> applications;

		EmbeddedServerCreationData(final int portNumber, final Iterable<EmbeddedApplication> applications)
		{
			this.portNumber = portNumber;
			this.applications = applications;
		}

		public int getPortNumber()
		{
			return portNumber;
		}

		public Iterable<EmbeddedApplication> getApplications()
		{
			return applications;
		}
	}
}
