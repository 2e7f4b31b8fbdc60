/*
 * Starts the platform in standalone mode, activates the master tenant and prints the current
 * session's ID, the user and the application info before shutting down. Tenant activation must
 * come first so that a current session exists.
 */
package de.hybris.platform.embeddedserver.tomcat;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

public class RenvevanStandalone
{

	public static void main(final String[] args)
	{
		new RenvevanStandalone().run();
	}

	public void run()
	{
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());

		Utilities.printAppInfo();

		RedeployUtilities.shutdown();
	}

}
