package alma.obsprep.bo.obsproject;

import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.SkyCoordinates;

/** A catalogue query for sources: around a position, in a frequency and a flux range. */
public interface IQuerySource {

    String getIntendedUse();

    SkyCoordinates getQueryCenter();

    Angle getSearchRadius();

    Frequency getMinFrequency();

    Frequency getMaxFrequency();

    Flux getMinFlux();

    Flux getMaxFlux();

    int getMaxSources();
}
