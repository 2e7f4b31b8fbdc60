/*
 * Builds embedded Apache Tomcat servers behind the EmbeddedServer interface.
 * createEmbeddedServerFor makes two fresh temp directories and passes them, with the port and the
 * applications, to RenveVan, whose constructor configures Tomcat and registers every webapp. start
 * and stop call Tomcat's lifecycle methods, then poll the server state every 10 ms for up to 5000
 * ms. A timeout or a Tomcat failure becomes an EmbeddedServerLifecycleException.
 */
package de.hybris.platform.embeddedserver.tomcat;

import com.google.common.io.Files;

import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.api.EmbeddedServerInstantationException;
import de.hybris.platform.embeddedserver.api.EmbeddedServerLifecycleException;
import de.hybris.platform.embeddedserver.base.AbstractServerBuilder;

import java.io.File;
import java.nio.file.Path;

import javax.servlet.ServletException;

import org.apache.catalina.Host;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.LifecycleState;
import org.apache.catalina.core.AprLifecycleListener;
import org.apache.catalina.startup.Tomcat;

/**
 * Factory class to create embedded, Apache Tomcat servers wrapped with {@link EmbeddedServer} interface.
 */
public class EmbeddedTomcatServerBuilder extends AbstractServerBuilder
{
	@Override
	protected EmbeddedServer createEmbeddedServerFor(final EmbeddedServerCreationData serverInformation)
	{
		// Tomcat gets two separate temp directories: the first becomes its base dir and the second
		// becomes the host's app base.
		final File tmpBaseDir = Files.createTempDir();
		final File tmpAppBase = Files.createTempDir();

		return new RenveVan(serverInformation.getPortNumber(), serverInformation.getApplications(), tmpBaseDir.toPath(),
				tmpAppBase.toPath());
	}

	private static class RenveVan implements EmbeddedServer
	{
		private static final long DEFAULT_TIMEOUT_IN_MS = 5000l;
		private final Tomcat embeddedTomcat;

		public RenveVan(final int portNumber, final Iterable<EmbeddedApplication> applications, final Path baseDir,
				final Path appBase)
		{
			this.embeddedTomcat = createAndConfigureTomcat(portNumber, applications, baseDir, appBase);
		}

		@Override
		public void start()
		{
			try
			{
				embeddedTomcat.start();
				// Tomcat's state is polled after start returns, and only reaching STARTED within
				// the timeout counts as success.
				final boolean serverHasStarted = waitFor(LifecycleState.STARTED, DEFAULT_TIMEOUT_IN_MS);
				if (!serverHasStarted)
				{
					throw new EmbeddedServerLifecycleException("Can't start an embedded tomcat server.");
				}
			}
			catch (final LifecycleException | InterruptedException e)
			{
				throw new EmbeddedServerLifecycleException("Exception has occured during startup of embedded tomcat server.", e);
			}

		}

		@Override
		public void stop()
		{
			try
			{
				embeddedTomcat.stop();
				// stop is followed by destroy, so the wait targets DESTROYED rather than STOPPED.
				embeddedTomcat.destroy();
				boolean serverHasStopped = waitFor(LifecycleState.DESTROYED, DEFAULT_TIMEOUT_IN_MS);
				if (!serverHasStopped)
				{
					throw new EmbeddedServerLifecycleException("Can't stop an embedded tomcat server.");
				}
			}
			catch (final LifecycleException | InterruptedException e)
			{
				throw new EmbeddedServerLifecycleException("Exception has occured during stopping of server.", e);
			}

		}

		@Override
		public boolean isRunning()
		{
			// Any state other than STARTED, including STARTING or STOPPING, reports not running.
			if (this.embeddedTomcat.getServer().getState() == LifecycleState.STARTED)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		private boolean waitFor(final LifecycleState state, final long timeoutInMs) throws InterruptedException
		{
			// For example, a 5000 ms timeout at time T gives a deadline of T+5000, so the loop
			// runs about 500 sleeps of 10 ms before giving up.
			final long shouldWaitTill = System.currentTimeMillis() + timeoutInMs;
			while (this.embeddedTomcat.getServer().getState() != state)
			{
				Thread.sleep(10);
				if (System.currentTimeMillis() > shouldWaitTill)
				{
					break;
				}
			}

			// The state is checked again after the loop because a break at the deadline may still
			// coincide with reaching the target state.
			if (this.embeddedTomcat.getServer().getState() == state)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		private Tomcat createAndConfigureTomcat(final int portNumber, final Iterable<EmbeddedApplication> applications,
				final Path baseDir, final Path appBase)
		{
			final Tomcat tomcat = new Tomcat();
			tomcat.setSilent(true);
			tomcat.noDefaultWebXmlPath();
			tomcat.setPort(portNumber);
			tomcat.setBaseDir(baseDir.toFile().getAbsolutePath());
			final Host host = tomcat.getHost();
			// Webapps use this class's loader as their parent, so they can see the classes visible
			// to this server code.
			host.setParentClassLoader(this.getClass().getClassLoader());
			host.setAppBase(appBase.toFile().getAbsolutePath());
			host.setAutoDeploy(true);
			host.setDeployOnStartup(true);
			tomcat.getServer().addLifecycleListener(new AprLifecycleListener());

			for (final EmbeddedApplication application : applications)
			{
				try
				{
					// Each application is deployed at its own context path from an absolute web
					// root, and a ServletException aborts building the whole server.
					tomcat.addWebapp(application.getContext(), application.getWebRootPath().toFile().getAbsolutePath());
				}
				catch (final ServletException e)
				{
					throw new EmbeddedServerInstantationException("Exception has occured during adding web application.", e);
				}
			}

			return tomcat;
		}
	}

}
