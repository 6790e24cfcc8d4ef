package alma.obops.xmlrpc;

import java.io.IOException;

import javax.servlet.ServletException;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.server.XmlRpcServerConfigImpl;
import org.apache.xmlrpc.webserver.ServletWebServer;

public class ConfigurableServletServer
{
	 public static void terminate(){
		 lastInstance.shutdown();
	 }
	public ConfigurableServletServer(ClassLoader cl, String cdescriptor, int port)
			throws IOException, ObopsXmlRpcException {
		
		try {
			// Create initial servlet (defines service)
			SimpleXmlRpcServlet servlet = new SimpleXmlRpcServlet(cl, cdescriptor);
			
			// Create the web server
			webServer = new ServletWebServer(servlet, port);
			
			// Configure the server
			XmlRpcServerConfigImpl ci = (XmlRpcServerConfigImpl) webServer.getXmlRpcServer().getConfig();
			ci.setEnabledForExtensions(true);		// serialize nil, DateTime, etc.
			ci.setContentLengthOptional(false);	// content-length header is not optional
		}
		catch(XmlRpcException e) {
			throw new ObopsXmlRpcException(e);
		} catch (ServletException e) {
			throw new ObopsXmlRpcException(e);
		}
		lastInstance = this;
	}
	
	public void start() throws IOException {
		webServer.start();
	}
	
	public void shutdown() {
		Runnable runnable  = new Runnable() {
			public void run() {
				try {
					Thread.sleep(10); // We wait a little so that our return statement arrives to the caller
					webServer.shutdown();
				} catch (InterruptedException e) {
				}
			}
		};
		Thread t = new  Thread(runnable, "Terminator");
		t.start();
		
	}
	
	
	private ServletWebServer webServer;
	
	private static ConfigurableServletServer lastInstance;
	
}
