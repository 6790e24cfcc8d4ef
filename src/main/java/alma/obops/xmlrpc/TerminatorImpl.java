/*
 * Asks the most recently built ConfigurableServletServer to shut down in the background, and
 * returns true before it stops.
 */
package alma.obops.xmlrpc;

public class TerminatorImpl implements Terminator {

	public boolean terminate() {
		ConfigurableServletServer.terminate();
		return true;
	}

}
