package alma.obsprep.bo.obsproject;

import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.SkyCoordinates;

/**
 * A query source as the calibrator query editor works on it: the values of the adapted source,
 * whose parts it edits in place.
 */
public class QuerySourceAdapter implements IQuerySource {

    private final IQuerySource source;

    public QuerySourceAdapter(IQuerySource source) {
        this.source = source;
    }

    public IQuerySource getQuerySource() {
        return source;
    }

    public String getIntendedUse() {
        return source.getIntendedUse();
    }

    public SkyCoordinates getQueryCenter() {
        return source.getQueryCenter();
    }

    public Angle getSearchRadius() {
        return source.getSearchRadius();
    }

    public Frequency getMinFrequency() {
        return source.getMinFrequency();
    }

    public Frequency getMaxFrequency() {
        return source.getMaxFrequency();
    }

    public Flux getMinFlux() {
        return source.getMinFlux();
    }

    public Flux getMaxFlux() {
        return source.getMaxFlux();
    }

    public int getMaxSources() {
        return source.getMaxSources();
    }
}
