package alma.entity.xmlbinding.schedblock;

import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;

/**
 * A known property of a field source: its flux (Stokes I) at a frequency.
 */
public class SourcePropertyT implements java.io.Serializable {
    private Flux sourceFluxI;
    private Frequency sourceFrequency;
    public Flux getSourceFluxI() { return sourceFluxI; }
    public void setSourceFluxI(Flux value) { sourceFluxI = value; }
    public Frequency getSourceFrequency() { return sourceFrequency; }
    public void setSourceFrequency(Frequency value) { sourceFrequency = value; }
}
