/*
 * Runs RenvevanStandalone.main with System.out replaced by an in-memory stream, then checks the
 * captured text for a session id line and an anonymous user line. The finally block restores the
 * original stream even if main throws.
 */
package de.hybris.platform.embeddedserver.tomcat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Assert;
import org.junit.Test;

public class RenvevanStandaloneTest
{
	@Test
	public void printsTheSessionIdAndUser()
	{
		final PrintStream out = System.out;
		final ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try
		{
			RenvevanStandalone.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		// \S+ requires at least one non-space character after the label.
		final Matcher sessionId = Pattern.compile("Session ID: (\\S+)").matcher(captured.toString());
		Assert.assertTrue(captured.toString(), sessionId.find());
		Assert.assertTrue(captured.toString().contains("User: anonymous"));
	}
}
