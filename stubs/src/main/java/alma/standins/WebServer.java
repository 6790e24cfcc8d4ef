package alma.standins;

import javax.servlet.Servlet;
import javax.xml.ws.Endpoint;

import org.eclipse.jetty.http.spi.JettyHttpServer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in infrastructure: the one web server of the stand-in services, a Jetty 9.4 server on
 * 127.0.0.1. Servlets are added under a context path, SOAP endpoints under a path of their own;
 * both can be added before or after the start.
 */
public class WebServer {

    private final Server server;
    private final ContextHandlerCollection contexts = new ContextHandlerCollection();
    private final JettyHttpServer soap;

    public WebServer(int port) {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        server.setHandler(contexts);
        soap = new JettyHttpServer(server, true);
    }

    /** Serves the servlet at contextPath + pathSpec; one ServletContextHandler per context path. */
    public void addServlet(String contextPath, String pathSpec, Servlet servlet) throws Exception {
        ServletContextHandler context = null;
        for (org.eclipse.jetty.server.Handler h : contexts.getHandlers() == null
                ? new org.eclipse.jetty.server.Handler[0] : contexts.getHandlers()) {
            if (h instanceof ServletContextHandler && contextPath.equals(((ServletContextHandler) h).getContextPath())) {
                context = (ServletContextHandler) h;
            }
        }
        if (context == null) {
            context = new ServletContextHandler();
            context.setContextPath(contextPath);
            contexts.addHandler(context);
        }
        context.addServlet(new ServletHolder(servlet), pathSpec);
        if (server.isStarted() && !context.isStarted()) {
            context.start();
        }
    }

    /** Publishes a JAX-WS endpoint implementation at the path. */
    public Endpoint publish(String path, Object implementor) throws Exception {
        Endpoint endpoint = Endpoint.create(implementor);
        endpoint.publish(soap.createContext(path));
        return endpoint;
    }

    public void start() throws Exception {
        server.start();
    }

    public void stop() throws Exception {
        server.stop();
    }

    public int getPort() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }
}
