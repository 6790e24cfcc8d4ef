/*
 * Atmospheric calibration parameters; beyond its own type, it adds nothing to CalibratorParameters
 * and is built on the same CalibratorParametersT.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;

/** Parameters of an atmospheric calibration. */
public class AtmosphericCalParameters extends CalibratorParameters {

    public AtmosphericCalParameters(CalibratorParametersT castor) {
        super(castor);
    }
}
