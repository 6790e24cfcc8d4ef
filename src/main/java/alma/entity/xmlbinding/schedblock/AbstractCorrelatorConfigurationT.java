/*
 * Holds the correlator settings that subclasses inherit: integration and channel-average
 * durations, two string-valued options, the 180- and 90-degree Walsh function switches and an LO
 * offsetting mode. Every field is a plain property with no validation or cross-checks. Subclasses
 * such as the baseline correlator configuration add their own fields on top.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.TimeT;

/**
 * Base of the correlator configurations of a spectral spec: the settings every correlator has.
 */
public abstract class AbstractCorrelatorConfigurationT implements java.io.Serializable {

    /**
     * Both durations start null, so a configuration whose durations were never set returns null
     * rather than a zero time.
     */
    private TimeT _integrationDuration;
    private TimeT _channelAverageDuration;
    private String _aPCDataSets;
    private String _cAM;
    /**
     * The two Walsh switches are independent booleans that default to false; setting one does not
     * touch the other.
     */
    private boolean _enable180DegreeWalshFunction;
    private boolean _enable90DegreeWalshFunction;
    private String _lOOffsettingMode;

    public TimeT getIntegrationDuration() {
        return _integrationDuration;
    }

    public void setIntegrationDuration(TimeT integrationDuration) {
        _integrationDuration = integrationDuration;
    }

    public TimeT getChannelAverageDuration() {
        return _channelAverageDuration;
    }

    public void setChannelAverageDuration(TimeT channelAverageDuration) {
        _channelAverageDuration = channelAverageDuration;
    }

    public String getAPCDataSets() {
        return _aPCDataSets;
    }

    public void setAPCDataSets(String aPCDataSets) {
        _aPCDataSets = aPCDataSets;
    }

    public String getCAM() {
        return _cAM;
    }

    public void setCAM(String cAM) {
        _cAM = cAM;
    }

    public boolean getEnable180DegreeWalshFunction() {
        return _enable180DegreeWalshFunction;
    }

    public void setEnable180DegreeWalshFunction(boolean enable180DegreeWalshFunction) {
        _enable180DegreeWalshFunction = enable180DegreeWalshFunction;
    }

    public boolean getEnable90DegreeWalshFunction() {
        return _enable90DegreeWalshFunction;
    }

    public void setEnable90DegreeWalshFunction(boolean enable90DegreeWalshFunction) {
        _enable90DegreeWalshFunction = enable90DegreeWalshFunction;
    }

    public String getLOOffsettingMode() {
        return _lOOffsettingMode;
    }

    public void setLOOffsettingMode(String lOOffsettingMode) {
        _lOOffsettingMode = lOOffsettingMode;
    }
}
