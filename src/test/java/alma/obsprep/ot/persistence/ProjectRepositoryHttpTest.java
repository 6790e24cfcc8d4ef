/*
 * Tests match with an IOException whose cause is a ConnectException. A signature passes when each
 * class, in order, equals or is a supertype of the throwable at that depth of the cause chain. It
 * fails when a class does not fit or the chain is shorter than the signature.
 */
package alma.obsprep.ot.persistence;

import alma.obsprep.ot.gui.toplevel.InitServices;

import java.io.IOException;
import java.net.ConnectException;

import junit.framework.TestCase;

public class ProjectRepositoryHttpTest extends TestCase
{
	ProjectRepositoryHttp t;

	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		InitServices.initModelSupportClasses();
		t = new ProjectRepositoryHttp(null);
	}

	public void testA()
	{
		IOException e = new IOException(new ConnectException());
		assertTrue(t.match(e, IOException.class, ConnectException.class));
		// ConnectException extends IOException, so IOException also matches at the second level.
		assertTrue(t.match(e, IOException.class, IOException.class));
		assertTrue(t.match(e, Exception.class, IOException.class));
		// A signature shorter than the chain checks only the leading throwables.
		assertTrue(t.match(e, IOException.class));
		assertTrue(t.match(e, Exception.class));
		assertFalse(t.match(e, IOException.class, NullPointerException.class));
		assertFalse(t.match(e, NullPointerException.class, IOException.class));
		assertFalse(t.match(e, NullPointerException.class, NullPointerException.class));
		assertFalse(t.match(e, NullPointerException.class));
		// The chain holds only two throwables, so a third class cannot match.
		assertFalse(t.match(e, IOException.class, IOException.class, IOException.class));
	}
}
