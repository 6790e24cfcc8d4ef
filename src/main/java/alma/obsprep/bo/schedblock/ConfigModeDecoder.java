package alma.obsprep.bo.schedblock;

/**
 * Translates between correlator mode numbers and their settings (bits, channels, bandwidth,
 * polarization products, filter mode). Bandwidths are in GHz except where a method says MHz.
 */
public interface ConfigModeDecoder
{
    public double correlatorPercentage(int[] values) throws ConfigModeException;

    public int findMode(float bandwidthGHz, long channels, eBits bits, boolean overSampled, ePolarization polarization, eFilterMode filterMode) throws ConfigModeException;

    public eBits getBits(int mode) throws ConfigModeException;

    public long getChannels(int mode) throws ConfigModeException;

    public float getEffectiveBandwidthGHz(int mode) throws ConfigModeException;

    public float getNominalBandwidthGHz(int mode) throws ConfigModeException;

    public float getEffectiveResolutionGHz(int mode) throws ConfigModeException;

    public eFilterMode getFilterMode(int mode) throws ConfigModeException;

    public ePolarization getPolarizationProducts(int mode) throws ConfigModeException;

    public boolean isOversampled(int mode) throws ConfigModeException;

    public long[] getKnownChannels();

    public int[] getKnownModes();

    /** The known nominal bandwidths in MHz. */
    public float[] getKnownNominalBandwidths();
}
