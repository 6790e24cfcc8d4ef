/*
 * Bandpass calibration parameters: it reads the wanted amplitude accuracy, as a plain number, and
 * phase accuracy, as an Angle, from the shared CalibratorParametersT, with no setters here.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;
import alma.valuetypes.Angle;

/** Parameters of a bandpass calibration: the amplitude and phase accuracy wanted. */
public class BandpassCalParameters extends CalibratorParameters {

    public BandpassCalParameters(CalibratorParametersT castor) {
        super(castor);
    }

    public double getDesiredAmplitudeAccuracy() {
        return getCastorObject().getDesiredAmplitudeAccuracy();
    }

    public Angle getDesiredPhaseAccuracy() {
        return getCastorObject().getDesiredPhaseAccuracy();
    }
}
