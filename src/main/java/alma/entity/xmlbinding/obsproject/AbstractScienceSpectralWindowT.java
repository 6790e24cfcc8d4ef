package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.UserFrequency;

/**
 * What every spectral window of a science goal has: a transition name and a spectral resolution.
 */
public abstract class AbstractScienceSpectralWindowT implements java.io.Serializable {

    private String transitionName = "";
    private UserFrequency spectralResolution = UserFrequency.createUserFrequencyMHZ(31.25);

    public String getTransitionName() { return transitionName; }
    public void setTransitionName(String value) { transitionName = value; }

    public UserFrequency getSpectralResolution() { return spectralResolution; }
    public void setSpectralResolution(UserFrequency value) { spectralResolution = value; }
}
