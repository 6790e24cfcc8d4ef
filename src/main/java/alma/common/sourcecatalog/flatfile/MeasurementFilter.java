/*
 * Narrows a collection of measurements to those matching a catalog query, then orders and caps the
 * result. filterMeasurements copies the input into a fresh list and passes it through each filter
 * whose parameter is present: name, cone position, flux bounds, frequency bounds and observation
 * dates. Each filter returns a new list, so the caller's collection is never modified. Sorting,
 * optional reversal and truncation run last, so the size cap keeps the first entries in the
 * requested order.
 */
package alma.common.sourcecatalog.flatfile;

import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jsky.coords.CoordinateRadius;
import jsky.coords.WorldCoords;

public class MeasurementFilter {

    /**
     * Filters apply one after another, so every criterion must hold (a logical AND); the cone
     * search runs only when radius, right ascension and declination are all present.
     */
    public static List<Measurement> filterMeasurements(Collection<Measurement> incoming,
            CatalogQueryParameters fcp) {
        // Copying first means the in-place sort and reverse below act on this method's own list,
        // not on the caller's collection.
        List<Measurement> result = new ArrayList<Measurement>();
        result.addAll(incoming);

        if (fcp.hasName()) {
            result = matchName(result, fcp.getName());
        }
        if (fcp.hasRadius() && fcp.hasRightAscension() && fcp.hasDeclination()) {
            result = matchConeSearch(result, fcp.getRightAscension(), fcp.getDeclination(), fcp.getRadius());
        }
        if (fcp.hasMinFlux()) {
            result = matchFluxGreaterThan(result, fcp.getMinFlux());
        }
        if (fcp.hasMaxFlux()) {
            result = matchFluxLessThan(result, fcp.getMaxFlux());
        }
        if (fcp.hasMinFrequency()) {
            result = matchFrequencyGreaterThan(result, fcp.getMinFrequency());
        }
        if (fcp.hasMaxFrequency()) {
            result = matchFrequencyLessThan(result, fcp.getMaxFrequency());
        }
        if (fcp.hasEarliestObservation()) {
            result = matchLater(result, fcp.getEarliestObservation());
        }
        if (fcp.hasLatestObservation()) {
            result = matchEarlier(result, fcp.getLatestObservation());
        }
        if (fcp.hasSortBy()) {
            result = sortBy(result, fcp.getSortBy());
        }
        // Reversal runs whether or not a sort field was given, so without sortBy a descending
        // request just reverses the incoming order.
        if (!fcp.getSortAscending()) {
            Collections.reverse(result);
        }

        // Truncating after ordering keeps the top maxSources entries; for example, 10 sorted
        // results with maxSources 3 keep the first 3.
        result = truncate(result, fcp.getMaxSources());
        return result;
    }

    /**
     * An unrecognised sort field leaves the order unchanged rather than failing.
     */
    private static List<Measurement> sortBy(List<Measurement> incoming, String sortField) {
        FlatFileSortField fsf = FlatFileSortField.byName(sortField);
        if (fsf == null) {
            return incoming;
        }
        Collections.sort(incoming, fsf.getComparator());
        return incoming;
    }

    /**
     * A null maxSources means no limit; otherwise the kept prefix is copied into a new list so it
     * does not stay a view backed by the longer list.
     */
    private static List<Measurement> truncate(List<Measurement> incoming, Integer maxSources) {
        if (maxSources == null || incoming.isEmpty()) {
            return incoming;
        }
        if (incoming.size() > maxSources) {
            return new ArrayList<Measurement>(incoming.subList(0, maxSources));
        }
        return incoming;
    }

    /**
     * A null centre or radius, or an empty catalog, yields an empty list, which drops every
     * measurement rather than skipping the filter.
     */
    private static List<Measurement> matchConeSearch(Collection<Measurement> catalog, Double ra, Double dec, Double r) {
        if (ra == null || dec == null || r == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }
        WorldCoords searchCoords = new WorldCoords(ra, dec);
        // The radius is multiplied by 60 before CoordinateRadius gets it; for example, 0.5 becomes
        // 30.
        CoordinateRadius searchRadius = new CoordinateRadius(searchCoords, r * 60.0);

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            Double sourceRa = s.getRa();
            Double sourceDec = s.getDec();
            // Measurements lacking either coordinate can never fall inside the cone and are
            // dropped.
            if (sourceRa != null && sourceDec != null) {
                WorldCoords sourceCoords = new WorldCoords(sourceRa, sourceDec);
                if (searchRadius.contains(sourceCoords)) {
                    result.add(s);
                }
            }

        }
        return result;
    }

    /**
     * The bound is inclusive, so a flux equal to max is kept; a null flux is always dropped.
     */
    private static List<Measurement> matchFluxLessThan(List<Measurement> catalog, Double max) {
        if (max == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            Double flux = s.getFlux();
            if (flux != null && flux.compareTo(max) <= 0) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * The bound is inclusive, so a flux equal to min is kept; a null flux is always dropped.
     */
    private static List<Measurement> matchFluxGreaterThan(List<Measurement> catalog, Double min) {
        if (min == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            Double flux = s.getFlux();
            if (flux != null && flux.compareTo(min) >= 0) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * The bound is inclusive, so a frequency equal to max is kept; a null frequency is always
     * dropped.
     */
    private static List<Measurement> matchFrequencyLessThan(List<Measurement> catalog, Double max) {
        if (max == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            Double freq = s.getFrequency();
            if (freq != null && freq.compareTo(max) <= 0) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * The bound is inclusive, so a frequency equal to min is kept; a null frequency is always
     * dropped.
     */
    private static List<Measurement> matchFrequencyGreaterThan(List<Measurement> catalog, Double min) {
        if (min == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            Double freq = s.getFrequency();
            if (freq != null && freq.compareTo(min) >= 0) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * A measurement is kept when any of its names equals the query after upper-casing both, so
     * "3c273" matches "3C273".
     */
    private static List<Measurement> matchName(List<Measurement> catalog, String name) {
        if (name == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            for (String n : s.getNames()) {
                if (n.toUpperCase().equals(name.toUpperCase())) {
                    result.add(s);
                }
            }
        }
        return result;
    }

    /**
     * Keeps measurements observed on or after the date, because compareTo returns -1 only when
     * obsDate is strictly earlier; a null observation date is dropped.
     */
    private static List<Measurement> matchLater(List<Measurement> catalog, Date date) {
        if (date == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            Date obsDate = s.getDateObserved();
            if (obsDate != null && obsDate.compareTo(date) != -1) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Keeps measurements observed on or before the date, because compareTo returns 1 only when
     * obsDate is strictly later; a null observation date is dropped.
     */
    private static List<Measurement> matchEarlier(List<Measurement> catalog, Date date) {
        if (date == null || catalog.isEmpty()) {
            return Collections.emptyList();
        }

        List<Measurement> result = new ArrayList<Measurement>();
        for (Measurement s : catalog) {
            Date obsDate = s.getDateObserved();
            if (obsDate != null && obsDate.compareTo(date) != 1) {
                result.add(s);
            }
        }
        return result;
    }

}
