package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.PerformanceParametersT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.UserAngle;
import alma.valuetypes.UserFrequency;
import alma.valuetypes.UserSensitivity;

/**
 * What a science goal asks for: representative frequency, angular resolution, largest scale,
 * sensitivity (and the bandwidth it refers to), dynamic range, ACA and time constraints.
 */
public class PerformanceParameters extends BusinessObject implements CompositionChild {

    public static final String DESIREDSENSITIVITYFREQUENCYMEASURE_AGGREGATEBANDWIDTH = "AggregateBandwidth";
    public static final String DESIREDSENSITIVITYFREQUENCYMEASURE_LARGESTWINDOWBANDWIDTH = "LargestWindowBandwidth";
    public static final String DESIREDSENSITIVITYFREQUENCYMEASURE_FINESTRESOLUTION = "FinestResolution";
    public static final String DESIREDSENSITIVITYFREQUENCYMEASURE_USER = "User";

    public PerformanceParameters(PerformanceParametersT castor) {
        super(castor);
    }

    @Override
    public PerformanceParametersT getCastorObject() {
        return (PerformanceParametersT) castorObject;
    }

    public static String[] getKnownDesiredSensitivityFrequencyMeasureList() {
        return new String[] {DESIREDSENSITIVITYFREQUENCYMEASURE_AGGREGATEBANDWIDTH,
            DESIREDSENSITIVITYFREQUENCYMEASURE_LARGESTWINDOWBANDWIDTH,
            DESIREDSENSITIVITYFREQUENCYMEASURE_FINESTRESOLUTION, DESIREDSENSITIVITYFREQUENCYMEASURE_USER};
    }

    /** The spectral setup of the goal these parameters belong to, or null. */
    public SpectralSetupParameters getSpectralSetupParameters() {
        return getParent() instanceof ScienceGoal ? ((ScienceGoal) getParent()).getSpectralSetupParameters() : null;
    }

    /** The frequency the performance refers to (a rest frequency unless the setup is continuum). */
    public Frequency getRepresentativeFrequency() {
        return getCastorObject().getRepresentativeFrequency();
    }

    /** Takes the centre of the representative spectral window as the representative frequency. */
    public void updateRepresentativeFrequency() {
        SpectralSetupParameters setup = getSpectralSetupParameters();
        ScienceSpectralWindow w = setup == null ? null : setup.getRepresentativeSpectralWindow();
        if (w != null) {
            getRepresentativeFrequency().setContentAndUnit(w.getCenterFrequency());
        }
    }

    /** The representative frequency as observed, shifted by the target's velocity (a new object). */
    public Frequency getRepresentativeSkyFrequency() {
        SpectralSetupParameters setup = getSpectralSetupParameters();
        ScienceSpectralWindow w = setup == null ? null : setup.getRepresentativeSpectralWindow();
        TargetParameters tp = getParent() instanceof ScienceGoal ? ((ScienceGoal) getParent()).getSoleTargetParameters() : null;
        if ((w != null && w.getIsSkyFrequency()) || tp == null) {
            return getRepresentativeFrequency().deepCopy();
        }
        return tp.getSourceVelocity().dopplerShift(getRepresentativeFrequency());
    }

    /** The resolution; a fraction of the main beam refers to the representative frequency. */
    public UserAngle getDesiredAngularResolution() {
        UserAngle resolution = getCastorObject().getDesiredAngularResolution();
        resolution.setObservingFrequency(getRepresentativeFrequency());
        return resolution;
    }

    public Angle getDesiredLargestScale() {
        return getCastorObject().getDesiredLargestScale();
    }

    /** The sensitivity; a temperature refers to the representative frequency and the resolution. */
    public UserSensitivity getDesiredSensitivity() {
        UserSensitivity sensitivity = getCastorObject().getDesiredSensitivity();
        sensitivity.setObservingFrequency(getRepresentativeFrequency());
        sensitivity.setBeamsize(getDesiredAngularResolution());
        return sensitivity;
    }

    public String getDesiredSensitivityFrequencyMeasure() {
        return getCastorObject().getDesiredSensitivityFrequencyMeasure();
    }

    public void setDesiredSensitivityFrequencyMeasure(String measure) {
        String old = getDesiredSensitivityFrequencyMeasure();
        getCastorObject().setDesiredSensitivityFrequencyMeasure(measure);
        firePropertyChange("desiredSensitivityFrequencyMeasure", old, measure);
    }

    /** The width the user gives for the measure "User"; a velocity refers to the representative frequency. */
    public UserFrequency getDesiredSensitivityReferenceFrequencyWidth() {
        UserFrequency width = getCastorObject().getDesiredSensitivityReferenceFrequencyWidth();
        width.setObservingFrequency(getRepresentativeFrequency());
        return width;
    }

    /**
     * The bandwidth the sensitivity refers to, by the measure: all windows together, the widest
     * window, the finest resolution, or the user's width. 0 Hz without windows.
     */
    public Frequency getSensitivityFrequencyWidth() {
        String measure = getDesiredSensitivityFrequencyMeasure();
        if (DESIREDSENSITIVITYFREQUENCYMEASURE_USER.equals(measure)) {
            return getDesiredSensitivityReferenceFrequencyWidth();
        }
        SpectralSetupParameters setup = getSpectralSetupParameters();
        double ghz = 0;
        boolean first = true;
        for (AbstractScienceSpectralWindow w : setup == null ? new AbstractScienceSpectralWindow[0]
                : setup.getAbstractScienceSpectralWindow()) {
            double width = w.getBandWidth().getContentInGHz();
            double resolution = w.getSpectralResolution().getContentInGHz();
            if (DESIREDSENSITIVITYFREQUENCYMEASURE_AGGREGATEBANDWIDTH.equals(measure)) {
                ghz += width;
            } else if (DESIREDSENSITIVITYFREQUENCYMEASURE_LARGESTWINDOWBANDWIDTH.equals(measure)) {
                ghz = Math.max(ghz, width);
            } else {
                ghz = first ? resolution : Math.min(ghz, resolution);
            }
            first = false;
        }
        Frequency width = Frequency.createFrequencyGHZ(ghz);
        width.convertToFriendlyUnit();
        return width;
    }

    public boolean getIsPointSource() {
        return getCastorObject().getIsPointSource();
    }

    public void setIsPointSource(boolean pointSource) {
        getCastorObject().setIsPointSource(pointSource);
        firePropertyChange("isPointSource", null, pointSource);
    }

    public double getDesiredDynamicRange() {
        return getCastorObject().getDesiredDynamicRange();
    }

    public void setDesiredDynamicRange(double range) {
        getCastorObject().setDesiredDynamicRange(range);
        firePropertyChange("desiredDynamicRange", null, range);
    }

    public boolean getUseACA() {
        return getCastorObject().getUseACA();
    }

    public void setUseACA(boolean useACA) {
        getCastorObject().setUseACA(useACA);
        firePropertyChange("useACA", null, useACA);
    }

    public boolean getNeedsMoreTime() {
        return getCastorObject().getNeedsMoreTime();
    }

    public void setNeedsMoreTime(boolean needsMoreTime) {
        getCastorObject().setNeedsMoreTime(needsMoreTime);
        firePropertyChange("needsMoreTime", null, needsMoreTime);
    }

    public boolean getIsTimeConstrained() {
        return getCastorObject().getIsTimeConstrained();
    }

    public void setIsTimeConstrained(boolean constrained) {
        getCastorObject().setIsTimeConstrained(constrained);
        firePropertyChange("isTimeConstrained", null, constrained);
    }

    public TemporalParameters getTemporalParameters() {
        return wrap(getCastorObject().getTemporalParameters(), TemporalParameters::new);
    }

    /** The sensitivity asked of single-dish (total power) observations. */
    public Sensitivity getDesiredSDSensitivity() {
        return getCastorObject().getDesiredSDSensitivity();
    }
}
