package alma.obops.userrepository.xmlrpc;

import alma.obops.xmlrpc.ConfigurableServletServer;
import alma.obops.xmlrpc.ObopsXmlRpcException;

import java.io.IOException;

/**
 * Starts the XML-RPC institution service: the methods of {@link XmlRpcInstitutionService}
 * answered from an institutions CSV file, and <code>Terminator.terminate</code> to stop it.
 * <p>
 * Usage: <code>InstitutionServer [port [csv]]</code>; the port defaults to 8888, the CSV (a file
 * path or a class path resource) to the institutions shipped with this class.
 */
public class InstitutionServer {

	public static final String MAPPING = "alma/obops/userrepository/xmlrpc/InstitutionService.properties";
	public static final String CSV = "alma/obops/userrepository/xmlrpc/institutions.csv";

	/**
	 * Starts the service on the port (all interfaces), answering from the CSV file or resource.
	 */
	public static ConfigurableServletServer start(int port, String csvFile)
			throws IOException, ObopsXmlRpcException {
		XmlRpcInstitutionServiceTableImpl.setCsvFile(csvFile);
		ConfigurableServletServer server = new ConfigurableServletServer(
				InstitutionServer.class.getClassLoader(), MAPPING, port);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8888;
		start(port, args.length > 1 ? args[1] : CSV);
		System.out.println("Institution service listening on port " + port);
	}
}
