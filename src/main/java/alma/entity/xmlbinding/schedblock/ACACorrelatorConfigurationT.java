/*
 * Adds to the shared correlator settings a phase-switching configuration, which is null until set,
 * and an ordered list of baseband configurations. Basebands are added one by one and read by
 * index, by count or as an array copy. There is no remove or replace.
 */
package alma.entity.xmlbinding.schedblock;

/**
 * The ACA correlator configuration of a spectral spec: the common settings (see the base class),
 * the phase switching and the baseband configurations.
 */
public class ACACorrelatorConfigurationT extends AbstractCorrelatorConfigurationT {
    private ACAPhaseSwitchingConfigurationT _aCAPhaseSwitchingConfiguration;
    /**
     * No method here replaces the list, so a baseband's index is its position in the order it was
     * added.
     */
    private java.util.List<ACABaseBandConfigT> _aCABaseBandConfigList = new java.util.ArrayList<ACABaseBandConfigT>();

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
        // Indexes outside 0 to count minus 1 throw IndexOutOfBoundsException.
        return _aCABaseBandConfigList.get(index);
    }

    public ACABaseBandConfigT[] getACABaseBandConfig() {
        // Each call returns a new array, so changing it leaves the configuration's list as it is.
        return _aCABaseBandConfigList.toArray(new ACABaseBandConfigT[0]);
    }

    public int getACABaseBandConfigCount() {
        return _aCABaseBandConfigList.size();
    }
}
