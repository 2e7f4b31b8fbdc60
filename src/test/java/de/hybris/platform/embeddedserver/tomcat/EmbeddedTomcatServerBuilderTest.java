/*
 * Tests the Tomcat builder end to end. Each test takes a port the operating system reports free
 * and builds a server for web roots created in a JUnit temporary folder. The server is then
 * checked over real HTTP and socket connections. One test checks serving and release of the port
 * after stop; the other checks that starting fails when a web root does not exist.
 */
package de.hybris.platform.embeddedserver.tomcat;

import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.api.EmbeddedServerLifecycleException;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EmbeddedTomcatServerBuilderTest
{
	/**
	 * JUnit creates a fresh folder before each test and deletes it afterwards, so the web roots
	 * made by application() do not outlive the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void servesEachApplicationAtItsContextUntilStopped() throws Exception
	{
		final int port = freePort();
		final EmbeddedServer server = new EmbeddedTomcatServerBuilder().build(port,
				Arrays.asList(application("/shop", "shop page"), application("/docs", "docs page")));
		server.start();
		Assert.assertTrue(server.isRunning());
		Assert.assertEquals("shop page", get("http://localhost:" + port + "/shop/index.html"));
		Assert.assertEquals("docs page", get("http://localhost:" + port + "/docs/index.html"));

		server.stop();
		Assert.assertFalse(server.isRunning());
		// After stop, the connection must be refused; a ConnectException is the passing outcome.
		try (Socket socket = new Socket("localhost", port))
		{
			Assert.fail("port " + port + " still accepts connections");
		}
		catch (final ConnectException expected)
		{
			// the port is free again
		}
	}

	@Test(expected = EmbeddedServerLifecycleException.class)
	public void startFailsWhenAWebRootIsMissing() throws Exception
	{
		// Resolved under the temporary folder but never created, so the web root does not exist.
		final Path missing = folder.getRoot().toPath().resolve("missing");
		new EmbeddedTomcatServerBuilder().build(freePort(), Arrays.asList(new EmbeddedApplication("/gone", missing))).start();
	}

	private EmbeddedApplication application(final String context, final String page) throws IOException
	{
		final Path webRoot = folder.newFolder().toPath();
		// The page text is the file's whole content, so the GET for index.html must return exactly
		// it.
		Files.write(webRoot.resolve("index.html"), page.getBytes(StandardCharsets.UTF_8));
		return new EmbeddedApplication(context, webRoot);
	}

	private static String get(final String url) throws IOException
	{
		try (InputStream in = new URL(url).openStream())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static int freePort() throws IOException
	{
		// Port 0 lets the operating system pick a free port; the socket closes on return so the
		// server can bind that port.
		try (ServerSocket socket = new ServerSocket(0))
		{
			return socket.getLocalPort();
		}
	}
}
