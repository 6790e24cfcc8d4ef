package alma.entity.xmlbinding.valuetypes;

/**
 * A time: a number with its unit (s, ms, us ...).
 */
public class TimeT implements java.io.Serializable {

    private double _content;
    private String _unit;

    public TimeT() {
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
