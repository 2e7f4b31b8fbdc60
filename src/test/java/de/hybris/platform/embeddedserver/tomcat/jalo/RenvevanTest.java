package de.hybris.platform.embeddedserver.tomcat.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit Tests for the renvevan extension.
 */
@SuppressWarnings("PMD")
public class RenvevanTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger(RenvevanTest.class.getName());

	public RenvevanTest()
	{
	}

	/**
	 * Runs before each test, inside the test transaction.
	 */
	@Before
	public void setUp()
	{
		// implement here code triggered by this annotation
	}

	@After
	public void tearDown()
	{
		// implement here code triggered by this annotation
	}

	@Test
	public void testRenvevan()
	{
		// This always passes, so it checks only that the transactional test setup and teardown
		// run.
		Assert.assertTrue("true is not true", true);
	}

}
