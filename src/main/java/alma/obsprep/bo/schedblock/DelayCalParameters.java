/*
 * Delay calibration parameters, built by ObservingParameters.forCastor when the binding's kind is
 * DelayCalParameters.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;

/** Parameters of a delay calibration. */
public class DelayCalParameters extends CalibratorParameters {

    public DelayCalParameters(CalibratorParametersT castor) {
        super(castor);
    }
}
