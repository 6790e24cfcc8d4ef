/*
 * Declares a single terminate operation that reports success as a boolean.
 */
package alma.obops.xmlrpc;

public interface Terminator {
	public boolean terminate();
}
