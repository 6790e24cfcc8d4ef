package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ScienceSpectralWindowT;
import alma.obsprep.bo.SingleContinuumObservingFrequency;
import alma.valuetypes.Frequency;
import alma.valuetypes.UserFrequency;

/** A spectral window around a line (or the window of a single-continuum setup). */
public class ScienceSpectralWindow extends AbstractScienceSpectralWindow {

    public ScienceSpectralWindow(ScienceSpectralWindowT castor) {
        super(castor);
    }

    /** A window of the widest correlator bandwidth at 100 GHz. */
    public static ScienceSpectralWindow createScienceSpectralWindow() {
        return new ScienceSpectralWindow(new ScienceSpectralWindowT());
    }

    /** A window: centre (GHz, rest frequency), transition name, bandwidth and resolution (MHz). */
    public static ScienceSpectralWindow createScienceSpectralWindow(double centerGHz, String transition,
                                                                    double bandWidthMHz, double resolutionMHz) {
        ScienceSpectralWindow w = createScienceSpectralWindow();
        w.getCenterFrequency().setContentAndUnit(centerGHz, Frequency.UNIT_GHZ);
        w.setTransitionName(transition);
        w.getBandWidth().setContentAndUnit(bandWidthMHz, Frequency.UNIT_MHZ);
        w.getSpectralResolution().setContentAndUnit(resolutionMHz, Frequency.UNIT_MHZ);
        return w;
    }

    @Override
    public ScienceSpectralWindowT getCastorObject() {
        return (ScienceSpectralWindowT) castorObject;
    }

    @Override
    public Object getSpectralWindowType() {
        SpectralSetupParameters setup = getParent() instanceof SpectralSetupParameters ? (SpectralSetupParameters) getParent() : null;
        return setup == null ? SpectralSetupParameters.TYPE_FULL : setup.getType();
    }

    @Override
    public Frequency getCenterFrequency() {
        return getCastorObject().getCenterFrequency();
    }

    public void setCenterFrequency(Frequency frequency) {
        Frequency old = getCenterFrequency();
        getCastorObject().setCenterFrequency(frequency);
        firePropertyChange("centerFrequency", old, frequency);
    }

    /** The centre as observed: the rest frequency shifted by the velocity of the goal's target. */
    public Frequency getCenterFrequencySky() {
        if (getIsSkyFrequency() || !(getParent() != null && getParent().getParent() instanceof ScienceGoal)) {
            return getCenterFrequency().deepCopy();
        }
        TargetParameters tp = ((ScienceGoal) getParent().getParent()).getSoleTargetParameters();
        return tp == null ? getCenterFrequency().deepCopy() : tp.getSourceVelocity().dopplerShift(getCenterFrequency());
    }

    /** The bandwidth; a velocity width refers to the centre frequency. */
    @Override
    public UserFrequency getBandWidth() {
        UserFrequency width = getCastorObject().getBandWidth();
        width.setObservingFrequency(getCenterFrequency());
        return width;
    }

    public void setBandWidth(UserFrequency width) {
        getCastorObject().setBandWidth(width);
        firePropertyChange("bandWidth", null, width);
    }

    /** The baseband group of the window; -1 while it has none. */
    public int getGroupIndex() {
        return getCastorObject().getGroupIndex();
    }

    public void setGroupIndex(int group) {
        getCastorObject().setGroupIndex(group);
    }

    /** Whether the centre is a sky (observed) frequency rather than a rest frequency. */
    public boolean getIsSkyFrequency() {
        return getCastorObject().getIsSkyFrequency();
    }

    public void setIsSkyFrequency(boolean sky) {
        getCastorObject().setIsSkyFrequency(sky);
        firePropertyChange("isSkyFrequency", null, sky);
    }

    public boolean isRepresentativeWindow() {
        return getCastorObject().getRepresentativeWindow();
    }

    public void setRepresentativeWindow(boolean representative) {
        getCastorObject().setRepresentativeWindow(representative);
    }

    /** Whether this is the window of a single-continuum setup. */
    public boolean isSingleContinuum() {
        return getParent() instanceof SpectralSetupParameters && ((SpectralSetupParameters) getParent()).isSingleContinuum();
    }

    /** The correlator mode that observes this window. */
    public CorrConfigMode getCorrConfigMode() {
        return new CorrConfigMode(this);
    }

    /** The observing frequency of a single-continuum window, as the editors work on it. */
    public SingleContinuumObservingFrequency getSingleContinuumObservingFrequency() {
        return new SingleContinuumObservingFrequency(this);
    }
}
