package alma.obsprep.bo.annotations;

import alma.valuetypes.SkyCoordinates;

/** A source whose coordinates can be found from its name. */
public interface NameResolvable {

    SkyCoordinates getSourceCoordinates();

    void setSourceCoordinates(SkyCoordinates coordinates);

    String getSourceName();
}
