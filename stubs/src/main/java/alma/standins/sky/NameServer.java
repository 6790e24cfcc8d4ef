package alma.standins.sky;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import alma.standins.WebServer;
import jsky.coords.WorldCoords;

/**
 * Stand-in for the object-name servers (SIMBAD and NED through ESO) that SkycatNameResolver asks:
 * <code>GET /nameserver/simbad?o=NAME</code> and <code>GET /nameserver/ned?o=NAME</code> look the
 * name up in <code>names.tsv</code> (case and spaces ignored) and reply, always with status 200, a
 * Skycat table with the J2000 position (RA in hours, Dec in degrees, sexagesimal), the table
 * without rows for an empty name, or <code>[EE] no object found: NAME</code>. The name is decoded
 * for <code>%XX</code> sequences only, so a <code>+</code> stays a plus.
 */
public class NameServer extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private final Map<String, WorldCoords> names = new HashMap<>();

    public NameServer() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                NameServer.class.getResourceAsStream("names.tsv"), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] f = line.split("\t");
                if (!line.startsWith("#") && f.length == 3) {
                    names.put(key(f[0]), new WorldCoords(Double.parseDouble(f[1]), Double.parseDouble(f[2])));
                }
            }
        }
    }

    /**
     * Serves the name servers at /nameserver on the web server.
     * @return the base URL for the setting nameserver.url
     */
    public static String start(WebServer web) throws Exception {
        web.addServlet("/nameserver", "/*", new NameServer());
        return "http://127.0.0.1:" + web.getPort() + "/nameserver";
    }

    private static String key(String name) {
        return name.replaceAll("\\s", "").toLowerCase();
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        if (!"/simbad".equals(req.getPathInfo()) && !"/ned".equals(req.getPathInfo())) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        String name = "";
        for (String param : String.valueOf(req.getQueryString()).split("&")) {
            if (param.startsWith("o=")) {
                name = URLDecoder.decode(param.substring(2).replace("+", "%2B"), "UTF-8");
            }
        }
        resp.setContentType("text/plain");
        PrintWriter out = resp.getWriter();
        WorldCoords pos = names.get(key(name));
        if (pos == null && !name.trim().isEmpty()) {
            out.print("[EE] no object found: " + name + "\n");
            return;
        }
        out.print("id\tra\tdec\n--\t--\t---\n");
        if (pos != null) {
            out.print(name + "\t" + pos.toString().replace(' ', '\t') + "\n");
        }
    }
}
