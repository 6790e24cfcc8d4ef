package alma.entity.xmlbinding.schedblock;

import alma.valuetypes.SkyCoordinates;

import java.util.ArrayList;
import java.util.List;

/**
 * A field pattern of single pointings, one per phase centre.
 */
public class PointingPatternT extends FieldPatternT {
    private final List<SkyCoordinates> phaseCenterCoordinates = new ArrayList<SkyCoordinates>();
    /** The live list, for the mapping. */
    public List<SkyCoordinates> getPhaseCenterCoordinatesList() { return phaseCenterCoordinates; }
    public void addPhaseCenterCoordinates(SkyCoordinates value) { phaseCenterCoordinates.add(value); }
}
