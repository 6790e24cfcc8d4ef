package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.SpectralScanT;
import alma.valuetypes.Frequency;

/** A spectral scan: a frequency range observed in steps. */
public class SpectralScan extends AbstractScienceSpectralWindow {

    public SpectralScan(SpectralScanT castor) {
        super(castor);
    }

    @Override
    public SpectralScanT getCastorObject() {
        return (SpectralScanT) castorObject;
    }

    @Override
    public Object getSpectralWindowType() {
        return SpectralSetupParameters.TYPE_SCAN;
    }

    public Frequency getStartFrequency() {
        return getCastorObject().getStartFrequency();
    }

    public Frequency getEndFrequency() {
        return getCastorObject().getEndFrequency();
    }

    /** The middle of the range (a new object). */
    @Override
    public Frequency getCenterFrequency() {
        return Frequency.createFrequencyGHZ((getStartFrequency().getContentInGHz() + getEndFrequency().getContentInGHz()) / 2);
    }

    /** The width of the range (a new object). */
    @Override
    public Frequency getBandWidth() {
        return Frequency.createFrequencyGHZ(getEndFrequency().getContentInGHz() - getStartFrequency().getContentInGHz());
    }
}
