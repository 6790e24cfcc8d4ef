package alma.obops.xmlrpc;

import java.io.IOException;

import org.apache.xmlrpc.XmlRpcException;

/**
 * A more convenient configurable servlet, whose handlers are defined
 * by a property descriptor loaded through the given class loader.
 */
public class SimpleXmlRpcServlet extends ConfigurableXmlRpcServlet {
	
	private static final long serialVersionUID = 690245374873603424L;

	public SimpleXmlRpcServlet(ClassLoader loader, String resource)
	    throws IOException, XmlRpcException {
	  super(loader, resource);
	}
}
