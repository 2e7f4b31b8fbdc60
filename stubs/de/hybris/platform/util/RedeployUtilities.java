// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.util;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;

public class RedeployUtilities
{
	public static void shutdown()
	{
		JaloSession.getCurrentSession().close();
		Registry.deactivateTenant();
	}
}
