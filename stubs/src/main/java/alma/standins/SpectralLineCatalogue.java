/*
 * Reads the line list once, in the constructor, into two index-aligned lists. On each GET it
 * checks both parameters, splits the range at its first slash, converts every rest frequency to a
 * vacuum wavelength (c divided by the frequency in Hz), and writes as VOTable rows the lines whose
 * wavelength lies within the range, both ends included.
 */
package alma.standins;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the spectral-line catalogue, a service of the Simple Line Access Protocol (SLAP):
 * <code>GET .../slap?REQUEST=queryData&amp;WAVELENGTH=min/max</code> (vacuum wavelengths in m)
 * answers with a VOTable of the lines in that range, with the columns title and wavelength (m).
 * Its lines come from <code>spectral-lines.txt</code> (rest frequency in GHz, title).
 */
public class SpectralLineCatalogue extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private static final double C = 299792458.0;

    private final List<double[]> frequencies = new ArrayList<double[]>();
    private final List<String> titles = new ArrayList<String>();

    public SpectralLineCatalogue() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                SpectralLineCatalogue.class.getResourceAsStream("spectral-lines.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null;) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) {
                    String[] cells = line.trim().split("\\s+", 2);
                    frequencies.add(new double[] {Double.parseDouble(cells[0])});
                    titles.add(cells[1]);
                }
            }
        }
    }

    /**
     * Serves the catalogue at /slap on the web server.
     * @return its URL, for the setting alma.obsprep.slap.url
     */
    public static String start(WebServer web) throws Exception {
        web.addServlet("/slap", "/*", new SpectralLineCatalogue());
        return "http://127.0.0.1:" + web.getPort() + "/slap";
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String range = req.getParameter("WAVELENGTH");
        if (!"queryData".equalsIgnoreCase(req.getParameter("REQUEST")) || range == null || !range.contains("/")) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "REQUEST=queryData and WAVELENGTH=min/max are needed");
            return;
        }
        double min, max;
        try {
            min = Double.parseDouble(range.substring(0, range.indexOf('/')));
            max = Double.parseDouble(range.substring(range.indexOf('/') + 1));
        } catch (NumberFormatException e) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Bad WAVELENGTH " + range);
            return;
        }
        resp.setContentType("text/xml;charset=UTF-8");
        PrintWriter out = resp.getWriter();
        out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        out.println("<VOTABLE version=\"1.1\"><RESOURCE type=\"results\"><INFO name=\"QUERY_STATUS\" value=\"OK\"/><TABLE>");
        out.println("<FIELD name=\"title\" datatype=\"char\" arraysize=\"*\" utype=\"ldm:Line.title\"/>");
        out.println("<FIELD name=\"wavelength\" datatype=\"double\" unit=\"m\" utype=\"ldm:Line.wavelength.value\"/>");
        out.println("<DATA><TABLEDATA>");
        for (int i = 0; i < titles.size(); i++) {
            double wavelength = C / (frequencies.get(i)[0] * 1e9);
            if (wavelength >= min && wavelength <= max) {
                out.printf("<TR><TD>%s</TD><TD>%.12e</TD></TR>%n", titles.get(i).replace("&", "&amp;").replace("<", "&lt;"),
                        wavelength);
            }
        }
        out.println("</TABLEDATA></DATA></TABLE></RESOURCE></VOTABLE>");
    }
}
