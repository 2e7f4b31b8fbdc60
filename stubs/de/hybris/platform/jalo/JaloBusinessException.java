// Stand-in for the platform's class of the same name: the platform is the host and is not here.
package de.hybris.platform.jalo;

public class JaloBusinessException extends Exception
{
}
