/*
 * Plain data holder for one baseband's correlator setup, held in CorrelatorConfiguration.baseBands
 * and carrying its spectral windows and its switching cycle; the no-argument constructor leaves
 * every field null, zero or false.
 */
package alma.Correlator;

import alma.ACAPolarizationMod.ACAPolarization;
import alma.AccumModeMod.AccumMode;
import alma.BasebandNameMod.BasebandName;
import alma.CorrelationModeMod.CorrelationMode;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA struct: the correlator setup of one baseband; frequencies in MHz.
 */
public final class BaseBandConfig
    implements IDLEntity
{
    public BasebandName basebandName;
    public AccumMode CAM;
    public CorrelationMode dataProducts;
    /**
     * Stays null until a caller assigns an array.
     */
    public SpectralWindow[] spectralWindows;
    public SidebandProcessingMode sideBandSeparationMode;
    public double LO2FrequencyMHz;
    public BinSwitching_t binSwitchingMode;
    public ACAPolarization polarizationMode;
    public double centerFreqOfResidualDelayMHz;

    public BaseBandConfig()
    {
    }
}
