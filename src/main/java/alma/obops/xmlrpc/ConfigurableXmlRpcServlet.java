/*
 * Provides an XML-RPC servlet whose handlers come from a property resource loaded into a
 * PropertyHandlerMapping. The mapping is loaded either by the two-argument constructor or later by
 * setResource. newXmlRpcHandlerMapping hands that field back unchanged, so it gives null until one
 * of those has run. newXmlRpcServer supplies a server config that turns on extensions and
 * exceptions and uses UTC.
 */
package alma.obops.xmlrpc;

import java.io.IOException;
import java.util.TimeZone;

import javax.servlet.ServletConfig;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.server.XmlRpcServerConfigImpl;
import org.apache.xmlrpc.webserver.XmlRpcServlet;
import org.apache.xmlrpc.webserver.XmlRpcServletServer;

/**
 * A configurable XML-RPC servlet.
 * 
 * The configuration is needed to propagate exceptions
 * up to the caller. It enables the 'enabledForExceptions'
 * flag.
 */
public abstract class ConfigurableXmlRpcServlet extends XmlRpcServlet {

	protected XmlRpcHandlerMapping mapping;
    protected String resource;

	public ConfigurableXmlRpcServlet() {
	}

	/**
	 * This constructor loads the mapping but leaves the resource field unset, so getResource
	 * returns null afterwards.
	 */
	public ConfigurableXmlRpcServlet(ClassLoader loader, String resource)
			throws IOException, XmlRpcException {
		PropertyHandlerMapping mapping = new PropertyHandlerMapping();
		mapping.load(loader, resource);
		this.mapping = mapping;
	}

	public String getResource() {
	    return resource;
	}
	
	@Override
	protected XmlRpcHandlerMapping newXmlRpcHandlerMapping()
			throws XmlRpcException {
		return mapping;
	}
	
	@Override
	protected XmlRpcServletServer newXmlRpcServer(ServletConfig config)
	    throws XmlRpcException {
		XmlRpcServerConfigImpl serverConfig = new XmlRpcServerConfigImpl();
		serverConfig.setEnabledForExtensions(true);
		serverConfig.setEnabledForExceptions(true);
		// Uses UTC so date values do not depend on the host's default time zone.
		serverConfig.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		XmlRpcServletServer server = new XmlRpcServletServer();
		server.setConfig(serverConfig);
		return server;
	}
	

	/**
	 * Loads through this class's own class loader, and replaces the mapping only after the load
	 * has returned.
	 */
	public void setResource(String un) throws IOException, XmlRpcException {
      resource = un;
      ClassLoader cl = this.getClass().getClassLoader();
      PropertyHandlerMapping m = new PropertyHandlerMapping();
      m.load(cl, un);
      mapping = m;
	}

}
