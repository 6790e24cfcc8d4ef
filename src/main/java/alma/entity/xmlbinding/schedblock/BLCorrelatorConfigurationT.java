package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.TimeT;

import java.util.ArrayList;
import java.util.List;

/**
 * The baseline (12 m array) correlator configuration of a spectral spec: the common settings,
 * the dump duration and the baseband configurations.
 */
public class BLCorrelatorConfigurationT extends AbstractCorrelatorConfigurationT {

    private TimeT _dumpDuration;
    private final List<BLBaseBandConfigT> _bLBaseBandConfig = new ArrayList<BLBaseBandConfigT>();

    public TimeT getDumpDuration() { return _dumpDuration; }
    public void setDumpDuration(TimeT value) { _dumpDuration = value; }

    /** The live list, for the mapping. */
    public List<BLBaseBandConfigT> getBLBaseBandConfigList() { return _bLBaseBandConfig; }
    public void addBLBaseBandConfig(BLBaseBandConfigT value) { _bLBaseBandConfig.add(value); }
}
