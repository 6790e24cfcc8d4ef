/*
 * Wraps the query source binding object held by a SchedBlock field source. createQuerySource
 * builds a new one from an observing project's QuerySource. It copies the intended use and maximum
 * source count as they are. For the centre, radius, frequency and flux criteria it stores the
 * result of deepCopy rather than the source's own objects.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.obsproject.QuerySourceT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Flux;

/** The catalogue query that picks the source of a virtual field source. */
public class QuerySource extends BusinessObject implements CompositionChild {

    public QuerySource(QuerySourceT castor) {
        super(castor);
    }

    /** A query with the same criteria as the given one. */
    public static QuerySource createQuerySource(alma.obsprep.bo.obsproject.QuerySource query) {
        // Every value criterion of the given query must be set, because deepCopy is called on each
        // one.
        QuerySourceT from = query.getCastorObject();
        QuerySourceT castor = new QuerySourceT();
        castor.setIntendedUse(from.getIntendedUse());
        // Each criterion is copied into the new binding object, so the centre, radius, frequencies
        // and fluxes all come from the same query.
        castor.setQueryCenter(from.getQueryCenter().deepCopy());
        castor.setSearchRadius(from.getSearchRadius().deepCopy());
        castor.setMinFrequency(from.getMinFrequency().deepCopy());
        castor.setMaxFrequency(from.getMaxFrequency().deepCopy());
        castor.setMinFlux(from.getMinFlux().deepCopy());
        castor.setMaxFlux(from.getMaxFlux().deepCopy());
        castor.setMaxSources(from.getMaxSources());
        return new QuerySource(castor);
    }

    @Override
    public QuerySourceT getCastorObject() {
        return (QuerySourceT) castorObject;
    }

    public String getIntendedUse() {
        return getCastorObject().getIntendedUse();
    }

    public Flux getMinFlux() {
        return getCastorObject().getMinFlux();
    }

    public Flux getMaxFlux() {
        return getCastorObject().getMaxFlux();
    }
}
