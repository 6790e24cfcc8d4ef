package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.TimeT;

/**
 * Total power measured with the square-law detectors of the basebands, over an integration time.
 */
public class SquareLawSetupT implements java.io.Serializable {

    private TimeT _integrationDuration;

    public TimeT getIntegrationDuration() { return _integrationDuration; }
    public void setIntegrationDuration(TimeT value) { _integrationDuration = value; }
}
