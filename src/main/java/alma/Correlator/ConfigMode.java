/*
 * Holds one configuration record as six public, mutable fields, which ConfigModeHelper writes and
 * reads in declaration order and ConfigModeHolder wraps for passing through CORBA streams.
 */
package alma.Correlator;

import alma.CorrelationBitMod.CorrelationBit;

import org.omg.CORBA.portable.IDLEntity;

public final class ConfigMode
    implements IDLEntity
{
    public float bandWidth;
    public int channels;
    public CorrelationBit bits;
    public boolean overSampled;
    public ePolarization polarizationProducts;
    public eFilterMode filterMode;

    /**
     * Leaves polarizationProducts and filterMode null, so set them before ConfigModeHelper.write,
     * because the enum helpers call value() on them.
     */
    public ConfigMode()
    {

    }

    public ConfigMode(float bandWidth, int channels, CorrelationBit bits, boolean overSampled, ePolarization polarizationProducts, eFilterMode filterMode)
    {
        this.bandWidth = bandWidth;
        this.channels = channels;
        this.bits = bits;
        this.overSampled = overSampled;
        this.polarizationProducts = polarizationProducts;
        this.filterMode = filterMode;
    }
}
