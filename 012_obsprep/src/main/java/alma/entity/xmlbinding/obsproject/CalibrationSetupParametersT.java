package alma.entity.xmlbinding.obsproject;

/**
 * How a science goal is calibrated: calibrators chosen by the system or by the user.
 */
public class CalibrationSetupParametersT implements java.io.Serializable {

    private String selection = "system";

    public String getSelection() { return selection; }
    public void setSelection(String value) { selection = value; }
}
