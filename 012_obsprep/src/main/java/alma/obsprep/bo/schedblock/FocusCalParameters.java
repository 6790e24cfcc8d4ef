package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;

/** Parameters of a focus calibration. */
public class FocusCalParameters extends CalibratorParameters {

    public FocusCalParameters(ObservingParametersT castor) {
        super(castor);
    }
}
