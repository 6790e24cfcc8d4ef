package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;

/** Parameters of an atmospheric calibration. */
public class AtmosphericCalParameters extends CalibratorParameters {

    public AtmosphericCalParameters(ObservingParametersT castor) {
        super(castor);
    }
}
