package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;

/** Parameters of an amplitude calibration. */
public class AmplitudeCalParameters extends CalibratorParameters {

    public AmplitudeCalParameters(ObservingParametersT castor) {
        super(castor);
    }
}
