/*
 * Pairs a calibration source's flux with the frequency it was measured at, in a Castor
 * CalibrationTargetPropertiesT. CalibrationTargetParameters keeps a list of these and picks the
 * one nearest a frequency. The setters write straight to the Castor object and fire no property
 * change.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.CalibrationTargetPropertiesT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;

/** A flux of a calibration source at a frequency; either may be unknown (null). */
public class CalibrationTargetProperties extends BusinessObject implements CompositionChild {

    public CalibrationTargetProperties(CalibrationTargetPropertiesT castor) {
        super(castor);
    }

    public static CalibrationTargetProperties createCalibrationTargetProperties() {
        // Unlike a new calibrator, a new measurement gets no part id, only an empty Castor object.
        return new CalibrationTargetProperties(new CalibrationTargetPropertiesT());
    }

    @Override
    public CalibrationTargetPropertiesT getCastorObject() {
        return (CalibrationTargetPropertiesT) castorObject;
    }

    public Flux getFlux() {
        return getCastorObject().getFlux();
    }

    public void setFlux(Flux flux) {
        getCastorObject().setFlux(flux);
    }

    public Frequency getFrequency() {
        return getCastorObject().getFrequency();
    }

    public void setFrequency(Frequency frequency) {
        getCastorObject().setFrequency(frequency);
    }
}
