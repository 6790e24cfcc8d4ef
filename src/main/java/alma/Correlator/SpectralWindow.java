/*
 * Plain data holder for one spectral window, held in BaseBandConfig.spectralWindows; polarization
 * products and channel-averaging regions are arrays, and the no-argument constructor leaves every
 * field null, zero or false.
 */
package alma.Correlator;

import alma.CorrelationBitMod.CorrelationBit;
import alma.NetSidebandMod.NetSideband;
import alma.StokesParameterMod.StokesParameter;
import alma.WindowFunctionMod.WindowFunction;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA struct: one spectral window of a baseband; frequencies in MHz.
 */
public final class SpectralWindow
    implements IDLEntity
{
    public double centerFrequencyMHz;
    public double effectiveBandwidthMHz;
    public int effectiveNumberOfChannels;
    public int spectralAveragingFactor;
    public NetSideband sideBand;
    public int associatedSpectralWindowNumberInPair;
    public boolean useThisSpectralWindow;
    public WindowFunction windowFunction;
    public boolean frqChProfReproduction;
    public CorrelationBit correlationBits;
    public boolean correlationNyquistOversampling;
    /**
     * One StokesParameter per polarization product.
     */
    public StokesParameter[] polnProductsSeq;
    public boolean quantizationCorrection;
    /**
     * Each ChannelAverageRegion gives a start channel and a channel count.
     */
    public ChannelAverageRegion[] channelAverageRegions;

    public SpectralWindow()
    {
    }
}
