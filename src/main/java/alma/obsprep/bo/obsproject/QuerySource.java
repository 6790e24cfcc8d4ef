/*
 * Wraps the stored catalogue query of a goal and exposes it through IQuerySource. The value
 * getters return whatever objects the binding hands back. The two setters write straight to the
 * binding and, unlike the other business objects here, fire no property change, so listeners are
 * not told when the intended use or the maximum number of sources changes.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.QuerySourceT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.SkyCoordinates;

/** The stored catalogue query of a goal. */
public class QuerySource extends BusinessObject implements IQuerySource, CompositionChild {

    public QuerySource(QuerySourceT castor) {
        super(castor);
    }

    @Override
    public QuerySourceT getCastorObject() {
        return (QuerySourceT) castorObject;
    }

    public String getIntendedUse() {
        return getCastorObject().getIntendedUse();
    }

    public void setIntendedUse(String use) {
        // No event is fired, so views bound to this object must re-read the value themselves.
        getCastorObject().setIntendedUse(use);
    }

    public SkyCoordinates getQueryCenter() {
        return getCastorObject().getQueryCenter();
    }

    public Angle getSearchRadius() {
        return getCastorObject().getSearchRadius();
    }

    public Frequency getMinFrequency() {
        return getCastorObject().getMinFrequency();
    }

    public Frequency getMaxFrequency() {
        return getCastorObject().getMaxFrequency();
    }

    public Flux getMinFlux() {
        return getCastorObject().getMinFlux();
    }

    public Flux getMaxFlux() {
        return getCastorObject().getMaxFlux();
    }

    public int getMaxSources() {
        return getCastorObject().getMaxSources();
    }

    public void setMaxSources(int max) {
        // Written directly to the binding; no event follows.
        getCastorObject().setMaxSources(max);
    }
}
