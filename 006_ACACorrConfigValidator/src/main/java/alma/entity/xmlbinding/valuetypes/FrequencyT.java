package alma.entity.xmlbinding.valuetypes;

/**
 * A frequency: a number with its unit (Hz, MHz, GHz ...).
 */
public class FrequencyT implements java.io.Serializable {

    private double _content;
    private String _unit;

    public FrequencyT() {
    }

    public double getContent() {
        return _content;
    }

    public void setContent(double content) {
        _content = content;
    }

    public String getUnit() {
        return _unit;
    }

    public void setUnit(String unit) {
        _unit = unit;
    }
}
