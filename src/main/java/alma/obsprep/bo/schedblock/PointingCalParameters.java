package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;
import alma.valuetypes.Angle;

/** Parameters of a pointing calibration: the accuracy wanted and the excursion of the pattern. */
public class PointingCalParameters extends CalibratorParameters {

    public PointingCalParameters(CalibratorParametersT castor) {
        super(castor);
    }

    public Angle getDesiredAccuracy() {
        return getCastorObject().getDesiredAccuracy();
    }

    public Angle getExcursion() {
        return getCastorObject().getExcursion();
    }
}
