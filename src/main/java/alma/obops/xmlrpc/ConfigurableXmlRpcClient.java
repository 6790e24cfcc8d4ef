package alma.obops.xmlrpc;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class ConfigurableXmlRpcClient extends XmlRpcClient {
	
	public ConfigurableXmlRpcClient(String url, int connectTimeout, int replyTimeout)
			throws MalformedURLException {
		XmlRpcClientConfigImpl ci = new XmlRpcClientConfigImpl();
		ci.setServerURL(new URL(url));
		ci.setEnabledForExtensions(true);	// Enable extensions, nil, DateTime, etc.
		ci.setEnabledForExceptions(true);	// send a code & message with errors
		ci.setContentLengthOptional(true);	// content-length header may be omitted
		ci.setConnectionTimeout(connectTimeout*1000);
		ci.setReplyTimeout(replyTimeout*1000);
		ci.setEncoding("ISO-8859-1");		// set default xml encoding
		
		setConfig(ci);
	}
}
