// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.core;

public class Registry
{
	private static boolean standaloneMode;
	private static String currentTenant;

	public static void activateStandaloneMode()
	{
		standaloneMode = true;
	}

	public static void activateMasterTenant()
	{
		if (!standaloneMode)
		{
			throw new IllegalStateException("Standalone mode is not active.");
		}
		currentTenant = "master";
	}

	public static String getCurrentTenant()
	{
		return currentTenant;
	}

	public static void deactivateTenant()
	{
		currentTenant = null;
	}
}
