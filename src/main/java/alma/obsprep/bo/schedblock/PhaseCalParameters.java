/*
 * Phase calibration parameters, built by ObservingParameters.forCastor when the binding's kind is
 * PhaseCalParameters.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;

/** Parameters of a phase calibration. */
public class PhaseCalParameters extends CalibratorParameters {

    public PhaseCalParameters(CalibratorParametersT castor) {
        super(castor);
    }
}
