/*
 * Amplitude calibration parameters; beyond its own type, it adds nothing to CalibratorParameters
 * and is built on the same CalibratorParametersT.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;

/** Parameters of an amplitude calibration. */
public class AmplitudeCalParameters extends CalibratorParameters {

    public AmplitudeCalParameters(CalibratorParametersT castor) {
        super(castor);
    }
}
