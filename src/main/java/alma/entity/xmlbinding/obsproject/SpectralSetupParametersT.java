package alma.entity.xmlbinding.obsproject;

import java.util.ArrayList;
import java.util.List;

/**
 * The spectral setup of a science goal: its type, the way it was entered, the polarisation
 * products and the spectral windows.
 */
public class SpectralSetupParametersT implements java.io.Serializable {

    private String type;
    private String spectralType;
    private String polarisation;
    private final List<AbstractScienceSpectralWindowT> window = new ArrayList<AbstractScienceSpectralWindowT>();

    public String getType() { return type; }
    public void setType(String value) { type = value == null ? null : value.intern(); }

    public String getSpectralType() { return spectralType; }
    public void setSpectralType(String value) { spectralType = value; }

    public String getPolarisation() { return polarisation; }
    public void setPolarisation(String value) { polarisation = value; }

    /** The live list, for the mapping. */
    public List<AbstractScienceSpectralWindowT> getAbstractScienceSpectralWindowList() { return window; }
    public void addAbstractScienceSpectralWindow(AbstractScienceSpectralWindowT value) { window.add(value); }
}
