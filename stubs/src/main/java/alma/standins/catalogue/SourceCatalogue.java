/*
 * A static block parses sourcecat.csv once, when the class loads. Lines tagged catalogue or type
 * fill CATALOGUES and TYPES. Every other line becomes one measurement struct, with its names given
 * as id:name pairs and its type ids separated by semicolons; its polarisation, extension and
 * flux-ratio fields are 0.0 and its valid flag is true. The XML-RPC servlet maps the handler name
 * sourcecat to this class, whose methods keep no state of their own and read only the static
 * fields. getSource builds one source from the measurements that carry its id, merging names by
 * name id and types by type id in first-seen order. searchMeasurements keeps a measurement only if
 * its catalogue is among catalogIds and one of its types is among typeIds, so an empty id array
 * matches nothing. It turns the radius from degrees into arc-minutes for the cone, sorts by the
 * first name or by a numeric field, and keeps the first maxMeasurements.
 */
package alma.standins.catalogue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.webserver.XmlRpcServlet;

import alma.archive.sourcecat.dao.Catalogue;
import alma.archive.sourcecat.dao.Measurement;
import alma.archive.sourcecat.dao.Source;
import alma.archive.sourcecat.dao.SourceName;
import alma.archive.sourcecat.dao.Type;
import alma.standins.WebServer;
import jsky.coords.CoordinateRadius;
import jsky.coords.WorldCoords;

/**
 * Stand-in for the source-catalogue archive's XML-RPC service, which CatalogAccessXmlRpc calls:
 * the handler <code>sourcecat</code> with listCatalogues, listTypes, listSearchSortFields,
 * getSource and searchMeasurements. Its catalogues, types and measurements come from
 * <code>sourcecat.csv</code>; the structs use the keys of the archive's dao classes. Searches
 * filter by catalogue, type, name, cone (degrees), frequency (Hz) and flux (Jy), then sort and
 * cut; the time and galactic-latitude arguments are not used.
 */
public class SourceCatalogue {

    private static final List<Map<String, Object>> CATALOGUES = new ArrayList<Map<String, Object>>();
    private static final Map<Integer, String> TYPES = new LinkedHashMap<Integer, String>();
    private static final List<Map<String, Object>> MEASUREMENTS = new ArrayList<Map<String, Object>>();
    private static final List<String> SORT_FIELDS = Arrays.asList(
            SourceName.XMLRPC_NAME, Measurement.XMLRPC_RA, Measurement.XMLRPC_DEC,
            Measurement.XMLRPC_FREQUENCY, Measurement.XMLRPC_FLUX);

    static {
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        for (String line : PloneCatalogue.read("sourcecat.csv")) {
            String[] f = line.split(",");
            if (f[0].equals("catalogue")) {
                CATALOGUES.add(struct(Catalogue.XMLRPC_ID, Integer.valueOf(f[1]), Catalogue.XMLRPC_NAME, f[2]));
            } else if (f[0].equals("type")) {
                TYPES.put(Integer.valueOf(f[1]), f[2]);
            } else {
                List<Object> names = new ArrayList<Object>();
                for (String n : f[4].split(";")) {
                    String[] idName = n.split(":", 2);
                    names.add(struct(SourceName.XMLRPC_ID, Integer.valueOf(idName[0]), SourceName.XMLRPC_NAME, idName[1]));
                }
                List<Object> types = new ArrayList<Object>();
                for (String t : f[5].split(";")) {
                    types.add(Integer.valueOf(t));
                }
                Map<String, Object> m = struct(Measurement.XMLRPC_ID, Integer.valueOf(f[1]),
                        Measurement.XMLRPC_CATALOGUE, Integer.valueOf(f[2]), Measurement.XMLRPC_SOURCE, Integer.valueOf(f[3]),
                        Measurement.XMLRPC_RA, Double.valueOf(f[6]), Measurement.XMLRPC_RAUNCERTAINTY, Double.valueOf(f[7]),
                        Measurement.XMLRPC_DEC, Double.valueOf(f[8]), Measurement.XMLRPC_DECUNCERTAINTY, Double.valueOf(f[9]),
                        Measurement.XMLRPC_FREQUENCY, Double.valueOf(f[10]), Measurement.XMLRPC_FLUX, Double.valueOf(f[11]),
                        Measurement.XMLRPC_FLUXUNCERTAINTY, Double.valueOf(f[12]));
                // no polarisation, extension or flux ratio in this table
                for (String key : new String[] { Measurement.XMLRPC_DEGREE, Measurement.XMLRPC_DEGREEUNCERTAINTY,
                        Measurement.XMLRPC_ANGLE, Measurement.XMLRPC_ANGLEUNCERTAINTY, Measurement.XMLRPC_EXTENSION,
                        Measurement.XMLRPC_FLUXRATIO }) {
                    m.put(key, 0.0);
                }
                try {
                    m.put(Measurement.XMLRPC_DATEOBSERVED, date.parse(f[13]));
                } catch (ParseException e) {
                    throw new IllegalStateException(line, e);
                }
                m.put(Measurement.XMLRPC_ORIGIN, f[14]);
                m.put(Measurement.XMLRPC_VALID, Boolean.TRUE);
                m.put(Measurement.XMLRPC_NAMES, names.toArray());
                m.put(Measurement.XMLRPC_TYPES, types.toArray());
                MEASUREMENTS.add(m);
            }
        }
    }

    /**
     * Serves the handler at /sourcecat/xmlrpc on the web server.
     * @return the URL for the setting sourcecatalog.xmlrpc.url
     */
    public static String start(WebServer web) throws Exception {
        web.addServlet("/sourcecat", "/xmlrpc", new XmlRpcServlet() {
            private static final long serialVersionUID = 1L;

            @Override
            protected XmlRpcHandlerMapping newXmlRpcHandlerMapping() throws XmlRpcException {
                PropertyHandlerMapping mapping = new PropertyHandlerMapping();
                mapping.addHandler("sourcecat", SourceCatalogue.class);
                return mapping;
            }
        });
        return "http://127.0.0.1:" + web.getPort() + "/sourcecat/xmlrpc";
    }

    public Object[] listCatalogues() {
        return CATALOGUES.toArray();
    }

    public Object[] listTypes() {
        List<Object> result = new ArrayList<Object>();
        for (Map.Entry<Integer, String> t : TYPES.entrySet()) {
            result.add(struct(Type.XMLRPC_ID, t.getKey(), Type.XMLRPC_NAME, t.getValue()));
        }
        return result.toArray();
    }

    public Object[] listSearchSortFields() {
        return SORT_FIELDS.toArray();
    }

    /** The source with all its names, measurements and types; a fault for an unknown id. */
    public Map<String, Object> getSource(int sourceId) throws XmlRpcException {
        Map<Object, Object> names = new LinkedHashMap<Object, Object>();
        Map<Object, Object> types = new LinkedHashMap<Object, Object>();
        List<Object> measurements = new ArrayList<Object>();
        for (Map<String, Object> m : MEASUREMENTS) {
            if (m.get(Measurement.XMLRPC_SOURCE).equals(sourceId)) {
                measurements.add(m);
                for (Object n : (Object[]) m.get(Measurement.XMLRPC_NAMES)) {
                    names.put(((Map<?, ?>) n).get(SourceName.XMLRPC_ID), n);
                }
                for (Object t : (Object[]) m.get(Measurement.XMLRPC_TYPES)) {
                    types.put(t, struct(Type.XMLRPC_ID, t, Type.XMLRPC_NAME, TYPES.get(t)));
                }
            }
        }
        if (measurements.isEmpty()) {
            throw new XmlRpcException("Unknown source " + sourceId);
        }
        return struct(Source.XMLRPC_ID, sourceId, Source.XMLRPC_NAMES, names.values().toArray(),
                Source.XMLRPC_MEASUREMENTS, measurements.toArray(), Source.XMLRPC_TYPES, types.values().toArray());
    }

    /**
     * The measurements that meet the criteria; -1 (-361 for angles that may be negative) leaves a
     * criterion unset, as does an empty name.
     */
    public Object[] searchMeasurements(int maxMeasurements, Object[] catalogIds, Object[] typeIds, String name,
            double ra, double dec, double radius, Object[] polarizations, double startHz, double endHz,
            double minFlux, double maxFlux, double startTime, double endTime, double galLatStart, double galLatEnd,
            String sortField, boolean sortAsc) throws XmlRpcException {
        if (!SORT_FIELDS.contains(sortField)) {
            throw new XmlRpcException("Unknown sort field " + sortField);
        }
        CoordinateRadius cone = ra != -1 && dec != -361 && radius > 0
                ? new CoordinateRadius(new WorldCoords(ra, dec), radius * 60) : null;
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> m : MEASUREMENTS) {
            double freq = (Double) m.get(Measurement.XMLRPC_FREQUENCY);
            double flux = (Double) m.get(Measurement.XMLRPC_FLUX);
            if (Arrays.asList(catalogIds).contains(m.get(Measurement.XMLRPC_CATALOGUE))
                    && anyOf((Object[]) m.get(Measurement.XMLRPC_TYPES), typeIds)
                    && (name.isEmpty() || names(m).stream().anyMatch(name::equalsIgnoreCase))
                    && (cone == null || cone.contains(new WorldCoords((Double) m.get(Measurement.XMLRPC_RA),
                            (Double) m.get(Measurement.XMLRPC_DEC))))
                    && (startHz == -1 || freq >= startHz) && (endHz == -1 || freq <= endHz)
                    && (minFlux == -1 || flux >= minFlux) && (maxFlux == -1 || flux <= maxFlux)) {
                result.add(m);
            }
        }
        Comparator<Map<String, Object>> order = sortField.equals(SourceName.XMLRPC_NAME)
                ? Comparator.comparing(m -> names(m).get(0))
                : Comparator.comparing(m -> (Double) m.get(sortField));
        result.sort(sortAsc ? order : order.reversed());
        return result.subList(0, Math.min(maxMeasurements, result.size())).toArray();
    }

    private static boolean anyOf(Object[] values, Object[] wanted) {
        for (Object v : values) {
            if (Arrays.asList(wanted).contains(v)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> names(Map<String, Object> measurement) {
        List<String> result = new ArrayList<String>();
        for (Object n : (Object[]) measurement.get(Measurement.XMLRPC_NAMES)) {
            result.add((String) ((Map<?, ?>) n).get(SourceName.XMLRPC_NAME));
        }
        return result;
    }

    /** A struct of the given key and value pairs. */
    private static Map<String, Object> struct(Object... keysAndValues) {
        Map<String, Object> result = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            result.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return result;
    }
}
