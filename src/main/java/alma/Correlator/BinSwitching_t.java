package alma.Correlator;

import alma.SwitchingModeMod.SwitchingMode;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA struct: the switching cycle of a baseband; one dwell and dead time (100 ns units) per
 * position.
 */
public final class BinSwitching_t
    implements IDLEntity
{
    public SwitchingMode SwitchingType;
    public int numberOfPositions;
    public long[] dwellTime;
    public long[] deadTime;

    public BinSwitching_t()
    {
    }
}
