/*
 * Polarization calibration parameters, built by ObservingParameters.forCastor when the binding's
 * kind is PolarizationCalParameters.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;

/** Parameters of a polarization calibration. */
public class PolarizationCalParameters extends CalibratorParameters {

    public PolarizationCalParameters(CalibratorParametersT castor) {
        super(castor);
    }
}
