package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;
import alma.valuetypes.Time;

/** Parameters of a calibration: how long it integrates, how often it is repeated and for how long. */
public class CalibratorParameters extends ObservingParameters {

    public CalibratorParameters(CalibratorParametersT castor) {
        super(castor);
    }

    @Override
    public CalibratorParametersT getCastorObject() {
        return (CalibratorParametersT) castorObject;
    }

    public Time getDefaultIntegrationTime() {
        return getCastorObject().getDefaultIntegrationTime();
    }

    public Time getCycleTime() {
        return getCastorObject().getCycleTime();
    }

    public Time getMaximumElapsedTime() {
        return getCastorObject().getMaximumElapsedTime();
    }
}
