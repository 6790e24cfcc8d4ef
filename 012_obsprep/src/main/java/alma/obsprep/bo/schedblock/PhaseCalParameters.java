package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;

/** Parameters of a phase calibration. */
public class PhaseCalParameters extends CalibratorParameters {

    public PhaseCalParameters(ObservingParametersT castor) {
        super(castor);
    }
}
