/*
 * Focus calibration parameters, built by ObservingParameters.forCastor when the binding's kind is
 * FocusCalParameters.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;

/** Parameters of a focus calibration. */
public class FocusCalParameters extends CalibratorParameters {

    public FocusCalParameters(CalibratorParametersT castor) {
        super(castor);
    }
}
