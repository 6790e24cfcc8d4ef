package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ExpectedPropertiesT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.UserFrequency;

/** What is expected of a target: its peak flux density, line width and polarization. */
public class ExpectedProperties extends BusinessObject implements CompositionChild {

    public ExpectedProperties(ExpectedPropertiesT castor) {
        super(castor);
    }

    @Override
    public ExpectedPropertiesT getCastorObject() {
        return (ExpectedPropertiesT) castorObject;
    }

    public Sensitivity getExpectedPeakFluxDensity() {
        return getCastorObject().getExpectedPeakFluxDensity();
    }

    /** The line width, made (with no content) when none is set. */
    public UserFrequency getExpectedLineWidth() {
        if (getCastorObject().getExpectedLineWidth() == null) {
            getCastorObject().setExpectedLineWidth(UserFrequency.createUserFrequency());
        }
        return getCastorObject().getExpectedLineWidth();
    }

    /** The line width as set; a value with no content when none is. */
    public UserFrequency gettrueExpectedLineWidth() {
        UserFrequency width = getCastorObject().getExpectedLineWidth();
        return width == null ? UserFrequency.createUserFrequency() : width;
    }

    public void setExpectedLineWidth(UserFrequency width) {
        getCastorObject().setExpectedLineWidth(width);
        firePropertyChange("expectedLineWidth", null, width);
    }

    public double getDesiredPolarizationPercentage() {
        return getCastorObject().getDesiredPolarizationPercentage();
    }

    public void setDesiredPolarizationPercentage(double percentage) {
        getCastorObject().setDesiredPolarizationPercentage(percentage);
        firePropertyChange("desiredPolarizationPercentage", null, percentage);
    }
}
