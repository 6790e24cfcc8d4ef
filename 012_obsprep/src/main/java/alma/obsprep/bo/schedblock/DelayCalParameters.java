package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;

/** Parameters of a delay calibration. */
public class DelayCalParameters extends CalibratorParameters {

    public DelayCalParameters(ObservingParametersT castor) {
        super(castor);
    }
}
