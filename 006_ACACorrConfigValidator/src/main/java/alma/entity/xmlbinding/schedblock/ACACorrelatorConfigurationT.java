package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.TimeT;

/**
 * The ACA correlator configuration of a spectral spec.
 */
public class ACACorrelatorConfigurationT extends AbstractCorrelatorConfigurationT {
    private TimeT _integrationDuration;
    private TimeT _channelAverageDuration;
    private String _aPCDataSets;
    private String _cAM;
    private boolean _enable180DegreeWalshFunction;
    private boolean _enable90DegreeWalshFunction;
    private String _lOOffsettingMode;
    private ACAPhaseSwitchingConfigurationT _aCAPhaseSwitchingConfiguration;
    private java.util.List<ACABaseBandConfigT> _aCABaseBandConfigList = new java.util.ArrayList<ACABaseBandConfigT>();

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

    public ACAPhaseSwitchingConfigurationT getACAPhaseSwitchingConfiguration() {
        return _aCAPhaseSwitchingConfiguration;
    }

    public void setACAPhaseSwitchingConfiguration(ACAPhaseSwitchingConfigurationT aCAPhaseSwitchingConfiguration) {
        _aCAPhaseSwitchingConfiguration = aCAPhaseSwitchingConfiguration;
    }

    public void addACABaseBandConfig(ACABaseBandConfigT vACABaseBandConfig) {
        _aCABaseBandConfigList.add(vACABaseBandConfig);
    }

    public ACABaseBandConfigT getACABaseBandConfig(int index) {
        return _aCABaseBandConfigList.get(index);
    }

    public ACABaseBandConfigT[] getACABaseBandConfig() {
        return _aCABaseBandConfigList.toArray(new ACABaseBandConfigT[0]);
    }

    public int getACABaseBandConfigCount() {
        return _aCABaseBandConfigList.size();
    }
}
