/*
 * Holds one baseline correlator spectral window as three plain properties with non-null defaults.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.FrequencyT;

/**
 * A spectral window of the baseline correlator: its centre (sky frequency), bandwidth and
 * polarisation products.
 */
public class BLSpectralWindowT implements java.io.Serializable {

    /**
     * Both frequencies start as fresh empty FrequencyT objects rather than null, so a window that
     * was never set still returns an object; a setter can still store null.
     */
    private FrequencyT _centerFrequency = new FrequencyT();
    private FrequencyT _effectiveBandwidth = new FrequencyT();
    private String _polnProducts = "XX,YY";

    public FrequencyT getCenterFrequency() { return _centerFrequency; }
    public void setCenterFrequency(FrequencyT value) { _centerFrequency = value; }

    public FrequencyT getEffectiveBandwidth() { return _effectiveBandwidth; }
    public void setEffectiveBandwidth(FrequencyT value) { _effectiveBandwidth = value; }

    public String getPolnProducts() { return _polnProducts; }
    public void setPolnProducts(String value) { _polnProducts = value; }
}
