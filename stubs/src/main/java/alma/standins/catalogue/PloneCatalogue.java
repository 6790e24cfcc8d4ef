/*
 * Answers the two catalogue requests from CSV lines that read loads once per servlet instance,
 * dropping blank lines and lines starting with #. doGet picks the answer by path info, and any
 * ParseException or RuntimeException from query, such as a bad number or a search centre without a
 * searchRadius, becomes a 400 reply. The query answer starts with the first calibrator line as its
 * header. query first collects the subsources that carry the requested alias, so every row of such
 * a subsource matches, not only the aliased row. The search centre is RA in hours, multiplied by
 * 15 into degrees, and Dec in degrees, both sexagesimal. The limit counts rows after the header
 * and defaults to 100.
 */
package alma.standins.catalogue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import alma.standins.WebServer;
import jsky.coords.CoordinateRadius;
import jsky.coords.WorldCoords;

/**
 * Stand-in for the Plone calibrator catalogue web site that PloneCatalogueQueryEngine reads:
 * <code>GET .../@@sourcelist</code> lists the catalogues as <code>id,name</code> rows and
 * <code>GET .../@@sourcecatalogue?...</code> answers a query with a CSV table (one header line;
 * subsource, source, alias, catalogue, RA, Dec, frequency min and max in MHz, flux in Jy,
 * observation date). Its rows come from <code>plone-calibrators.csv</code> and are filtered by
 * the request's catalogues, alias or cone (radius in arc-minutes), flux, frequency overlap,
 * validity dates and limit.
 */
public class PloneCatalogue extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private final List<String> catalogues = read("plone-catalogues.csv");
    private final List<String> rows = read("plone-calibrators.csv");

    /**
     * Serves the catalogue at /calibrators/catalog on the web server.
     * @return the base URL for the setting sourcecatalog.plone.url
     */
    public static String start(WebServer web) throws Exception {
        web.addServlet("/calibrators", "/catalog/*", new PloneCatalogue());
        return "http://127.0.0.1:" + web.getPort() + "/calibrators/catalog";
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        List<String> answer;
        if ("/@@sourcelist".equals(req.getPathInfo())) {
            answer = catalogues;
        } else if ("/@@sourcecatalogue".equals(req.getPathInfo())) {
            try {
                answer = query(req);
            } catch (ParseException | RuntimeException e) {
                resp.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
                return;
            }
        } else {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        resp.setContentType("text/plain");
        PrintWriter out = resp.getWriter();
        for (String line : answer) {
            out.print(line + "\n");
        }
    }

    private List<String> query(HttpServletRequest req) throws ParseException {
        String[] catalogueIds = req.getParameterValues("catalogue");
        String alias = param(req, "alias");
        CoordinateRadius cone = null;
        if (alias == null && param(req, "searchCentre") != null) {
            String[] centre = param(req, "searchCentre").split("\\s+");
            cone = new CoordinateRadius(new WorldCoords(sexagesimal(centre[0]) * 15, sexagesimal(centre[1])),
                    Double.parseDouble(param(req, "searchRadius")));
        }
        double fluxMin = number(req, "fluxMin", Double.NEGATIVE_INFINITY);
        double fluxMax = number(req, "fluxMax", Double.POSITIVE_INFINITY);
        double freqMin = number(req, "frequencyMin", Double.NEGATIVE_INFINITY);
        double freqMax = number(req, "frequencyMax", Double.POSITIVE_INFINITY);
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.US);
        Date validStart = param(req, "validStart") == null ? null : df.parse(param(req, "validStart"));
        Date validEnd = param(req, "validEnd") == null ? null : df.parse(param(req, "validEnd"));
        int limit = (int) number(req, "limit", 100);

        Set<String> withAlias = new HashSet<String>();
        for (String row : rows.subList(1, rows.size())) {
            String[] f = row.split(",");
            if (f[2].equalsIgnoreCase(alias)) {
                withAlias.add(f[0]);
            }
        }
        SimpleDateFormat observed = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<String> result = new ArrayList<String>();
        result.add(rows.get(0));
        for (String row : rows.subList(1, rows.size())) {
            String[] f = row.split(",");
            double flux = Double.parseDouble(f[8]);
            Date date = observed.parse(f[9]);
            if ((catalogueIds == null || Arrays.asList(catalogueIds).contains(f[3]))
                    && (alias == null || withAlias.contains(f[0]))
                    && (cone == null || cone.contains(new WorldCoords(sexagesimal(f[4]) * 15, sexagesimal(f[5]))))
                    && flux >= fluxMin && flux <= fluxMax
                    && Double.parseDouble(f[7]) >= freqMin && Double.parseDouble(f[6]) <= freqMax
                    && (validStart == null || !date.before(validStart))
                    && (validEnd == null || !date.after(validEnd))
                    && result.size() <= limit) {
                result.add(row);
            }
        }
        return result;
    }

    /** The parameter, or null when it is absent or empty. */
    private static String param(HttpServletRequest req, String name) {
        String value = req.getParameter(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static double number(HttpServletRequest req, String name, double unset) {
        String value = param(req, name);
        return value == null ? unset : Double.parseDouble(value);
    }

    /** <code>[+-]A:M:S</code> as A + M/60 + S/3600, so that seconds of 60.000 also parse. */
    static double sexagesimal(String s) {
        String[] f = s.replaceFirst("^[+-]", "").split(":");
        double v = Double.parseDouble(f[0]) + Double.parseDouble(f[1]) / 60 + Double.parseDouble(f[2]) / 3600;
        return s.startsWith("-") ? -v : v;
    }

    /** The lines of a resource beside this class. */
    static List<String> read(String resource) {
        List<String> lines = new ArrayList<String>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PloneCatalogue.class.getResourceAsStream(resource), StandardCharsets.US_ASCII))) {
            for (String line; (line = in.readLine()) != null;) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
        return lines;
    }
}
