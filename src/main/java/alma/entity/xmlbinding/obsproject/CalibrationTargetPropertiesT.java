package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;

/**
 * A flux of a calibration source at a frequency; either may be unknown.
 */
public class CalibrationTargetPropertiesT implements java.io.Serializable {

    private Flux flux;
    private Frequency frequency;

    public Flux getFlux() { return flux; }
    public void setFlux(Flux value) { flux = value; }

    public Frequency getFrequency() { return frequency; }
    public void setFrequency(Frequency value) { frequency = value; }
}
