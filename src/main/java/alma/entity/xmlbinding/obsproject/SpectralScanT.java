/*
 * A scan range that starts at 84 to 116 GHz. The start and end are stored separately, and any pair
 * is accepted.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Frequency;

/**
 * A spectral scan: a frequency range covered in steps.
 */
public class SpectralScanT extends AbstractScienceSpectralWindowT {

    private Frequency startFrequency = Frequency.createFrequencyGHZ(84);
    private Frequency endFrequency = Frequency.createFrequencyGHZ(116);

    public Frequency getStartFrequency() { return startFrequency; }
    public void setStartFrequency(Frequency value) { startFrequency = value; }

    public Frequency getEndFrequency() { return endFrequency; }
    public void setEndFrequency(Frequency value) { endFrequency = value; }
}
