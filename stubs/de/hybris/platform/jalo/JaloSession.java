// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.jalo;

import de.hybris.platform.core.Registry;

import java.util.UUID;

public class JaloSession
{
	private static JaloSession currentSession;
	private final String sessionID = UUID.randomUUID().toString();

	public static JaloSession getCurrentSession()
	{
		if (Registry.getCurrentTenant() == null)
		{
			throw new IllegalStateException("No tenant is active.");
		}
		if (currentSession == null)
		{
			currentSession = new JaloSession();
		}
		return currentSession;
	}

	public String getSessionID()
	{
		return sessionID;
	}

	public String getUser()
	{
		return "anonymous";
	}

	public void close()
	{
		currentSession = null;
	}
}
