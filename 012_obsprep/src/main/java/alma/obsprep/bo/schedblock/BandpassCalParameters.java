package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;
import alma.valuetypes.Angle;

/** Parameters of a bandpass calibration: the amplitude and phase accuracy wanted. */
public class BandpassCalParameters extends CalibratorParameters {

    public BandpassCalParameters(ObservingParametersT castor) {
        super(castor);
    }

    public double getDesiredAmplitudeAccuracy() {
        return getCastorObject().getDesiredAmplitudeAccuracy();
    }

    public Angle getDesiredPhaseAccuracy() {
        return getCastorObject().getDesiredPhaseAccuracy();
    }
}
