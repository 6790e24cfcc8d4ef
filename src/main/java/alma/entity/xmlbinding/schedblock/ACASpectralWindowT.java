/*
 * Carries the settings of one ACA spectral window on top of its abstract base: sideband, window
 * function, polarisation products, centre frequency, effective bandwidth, channel counts, pairing
 * and averaging. Each scalar has a plain getter and setter with no validation. The channel average
 * regions live in a private list that only grows, and it is read by index, as a copied array or by
 * count.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.FrequencyT;

/**
 * One spectral window of an ACA baseband; polnProducts lists the Stokes products comma-separated.
 */
public class ACASpectralWindowT extends AbstractSpectralWindowT {
    private String _sideBand;
    private String _windowFunction;
    /**
     * Stored as one string exactly as given; nothing here splits it or checks the product names.
     */
    private String _polnProducts;
    /**
     * Both frequencies start null until set, as do the string fields.
     */
    private FrequencyT _centerFrequency;
    private FrequencyT _effectiveBandwidth;
    /**
     * The int fields start at 0 and the booleans at false when never set, so a stored 0 cannot be
     * told apart from a value that was never given.
     */
    private int _effectiveNumberOfChannels;
    private int _spectralAveragingFactor;
    private int _associatedSpectralWindowNumberInPair;
    private boolean _useThisSpectralWindow;
    private boolean _frqChProfReproduction;
    /**
     * Kept in insertion order; there is no remove or clear, so regions can only be appended.
     */
    private java.util.List<ChannelAverageRegionT> _channelAverageRegionList = new java.util.ArrayList<ChannelAverageRegionT>();

    public String getSideBand() {
        return _sideBand;
    }

    public void setSideBand(String sideBand) {
        _sideBand = sideBand;
    }

    public String getWindowFunction() {
        return _windowFunction;
    }

    public void setWindowFunction(String windowFunction) {
        _windowFunction = windowFunction;
    }

    public String getPolnProducts() {
        return _polnProducts;
    }

    public void setPolnProducts(String polnProducts) {
        _polnProducts = polnProducts;
    }

    public FrequencyT getCenterFrequency() {
        return _centerFrequency;
    }

    public void setCenterFrequency(FrequencyT centerFrequency) {
        _centerFrequency = centerFrequency;
    }

    public FrequencyT getEffectiveBandwidth() {
        return _effectiveBandwidth;
    }

    public void setEffectiveBandwidth(FrequencyT effectiveBandwidth) {
        _effectiveBandwidth = effectiveBandwidth;
    }

    public int getEffectiveNumberOfChannels() {
        return _effectiveNumberOfChannels;
    }

    public void setEffectiveNumberOfChannels(int effectiveNumberOfChannels) {
        _effectiveNumberOfChannels = effectiveNumberOfChannels;
    }

    public int getSpectralAveragingFactor() {
        return _spectralAveragingFactor;
    }

    public void setSpectralAveragingFactor(int spectralAveragingFactor) {
        _spectralAveragingFactor = spectralAveragingFactor;
    }

    public int getAssociatedSpectralWindowNumberInPair() {
        return _associatedSpectralWindowNumberInPair;
    }

    public void setAssociatedSpectralWindowNumberInPair(int associatedSpectralWindowNumberInPair) {
        _associatedSpectralWindowNumberInPair = associatedSpectralWindowNumberInPair;
    }

    public boolean getUseThisSpectralWindow() {
        return _useThisSpectralWindow;
    }

    public void setUseThisSpectralWindow(boolean useThisSpectralWindow) {
        _useThisSpectralWindow = useThisSpectralWindow;
    }

    public boolean getFrqChProfReproduction() {
        return _frqChProfReproduction;
    }

    public void setFrqChProfReproduction(boolean frqChProfReproduction) {
        _frqChProfReproduction = frqChProfReproduction;
    }

    public void addChannelAverageRegion(ChannelAverageRegionT vChannelAverageRegion) {
        _channelAverageRegionList.add(vChannelAverageRegion);
    }

    /**
     * Reads straight from the list, so an index outside 0 to count minus one throws
     * IndexOutOfBoundsException.
     */
    public ChannelAverageRegionT getChannelAverageRegion(int index) {
        return _channelAverageRegionList.get(index);
    }

    /**
     * Returns a fresh array on each call, so changing the array leaves the stored list unchanged,
     * though the region objects themselves are shared.
     */
    public ChannelAverageRegionT[] getChannelAverageRegion() {
        return _channelAverageRegionList.toArray(new ChannelAverageRegionT[0]);
    }

    public int getChannelAverageRegionCount() {
        return _channelAverageRegionList.size();
    }
}
