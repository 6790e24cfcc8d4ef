package alma.obops.xmlrpc;

/**
 * The XML-RPC server could not be set up.
 */
public class ObopsXmlRpcException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObopsXmlRpcException(Throwable cause) {
		super(cause);
	}
}
