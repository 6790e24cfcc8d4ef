package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.AbstractScienceSpectralWindowT;
import alma.entity.xmlbinding.obsproject.ScienceSpectralWindowT;
import alma.entity.xmlbinding.obsproject.SpectralScanT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.obsprep.ot.models.misc.SummaryTableRow;
import alma.valuetypes.Frequency;
import alma.valuetypes.UserFrequency;

/** A spectral window of a science goal: a window around a line or a spectral scan. */
public abstract class AbstractScienceSpectralWindow extends BusinessObject implements SummaryTableRow, CompositionChild {

    protected AbstractScienceSpectralWindow(AbstractScienceSpectralWindowT castor) {
        super(castor);
    }

    /** The business object of a window's Castor object, by its kind. */
    public static AbstractScienceSpectralWindow forCastor(AbstractScienceSpectralWindowT castor) {
        return castor instanceof SpectralScanT ? new SpectralScan((SpectralScanT) castor)
                : new ScienceSpectralWindow((ScienceSpectralWindowT) castor);
    }

    @Override
    public AbstractScienceSpectralWindowT getCastorObject() {
        return (AbstractScienceSpectralWindowT) castorObject;
    }

    @Override
    public String getName() {
        return getTransitionName();
    }

    /** The kind of window, a SpectralSetupParameters type. */
    public abstract Object getSpectralWindowType();

    public abstract Frequency getCenterFrequency();

    /** The width of the window. */
    public abstract Frequency getBandWidth();

    public String getTransitionName() {
        return getCastorObject().getTransitionName();
    }

    public void setTransitionName(String name) {
        String old = getTransitionName();
        getCastorObject().setTransitionName(name);
        firePropertyChange("transitionName", old, name);
    }

    /** The resolution; a velocity resolution refers to the centre frequency. */
    public UserFrequency getSpectralResolution() {
        UserFrequency resolution = getCastorObject().getSpectralResolution();
        resolution.setObservingFrequency(getCenterFrequency());
        return resolution;
    }

    public void setSpectralResolution(UserFrequency resolution) {
        getCastorObject().setSpectralResolution(resolution);
        firePropertyChange("spectralResolution", null, resolution);
    }
}
