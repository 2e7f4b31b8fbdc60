/*
 * Turns the command-line arguments into applications and passes them with the port to the Tomcat
 * builder. It then starts the server and reports whether it is running. It prints each context
 * with its absolute web root, blocks on standard input, and stops the server.
 */
import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.EmbeddedTomcatServerBuilder;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the platform's part: builds a server for a port and CONTEXT=WEBROOT pairs, starts it, and stops it on Enter.
 */
public class EmbeddedTomcatExample
{
	public static void main(final String[] args) throws Exception
	{
		final List<EmbeddedApplication> applications = new ArrayList<>();
		// Index 0 holds the port, so pairs start at index 1. With only a port given, the list
		// stays empty.
		for (int i = 1; i < args.length; i++)
		{
			// Limit 2 splits at the first '=' only, so "/a=/x=y" gives context "/a" and root
			// "/x=y". An argument without '=' makes pair[1] throw.
			final String[] pair = args[i].split("=", 2);
			applications.add(new EmbeddedApplication(pair[0], Paths.get(pair[1])));
		}
		final EmbeddedServer server = new EmbeddedTomcatServerBuilder().build(Integer.parseInt(args[0]), applications);
		server.start();
		System.out.println(server.isRunning() ? "running" : "not running");
		for (final EmbeddedApplication application : applications)
		{
			System.out.println(application.getContext() + " serves " + application.getWebRootPath().toAbsolutePath());
		}
		System.out.println("Press Enter to stop.");
		// Blocks until at least one byte arrives, so any input line or end of input proceeds to
		// stop.
		System.in.read();
		server.stop();
		System.out.println(server.isRunning() ? "running" : "not running");
	}
}
