// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.util;

import de.hybris.platform.core.Registry;

public class Utilities
{
	public static void printAppInfo()
	{
		System.out.println("Tenant: " + Registry.getCurrentTenant());
		System.out.println("Java version: " + System.getProperty("java.version"));
	}
}
