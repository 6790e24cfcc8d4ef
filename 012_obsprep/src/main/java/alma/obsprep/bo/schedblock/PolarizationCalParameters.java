package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;

/** Parameters of a polarization calibration. */
public class PolarizationCalParameters extends CalibratorParameters {

    public PolarizationCalParameters(ObservingParametersT castor) {
        super(castor);
    }
}
