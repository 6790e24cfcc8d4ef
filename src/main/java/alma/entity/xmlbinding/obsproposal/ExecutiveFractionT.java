/*
 * Pairs an executive's name with its share of the time. The fraction starts at 0.0, and no range
 * is checked.
 */
package alma.entity.xmlbinding.obsproposal;

/**
 * The time fraction of one executive.
 */
public class ExecutiveFractionT implements java.io.Serializable {

    private String name;
    private double timeFraction;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public double getTimeFraction() {
        return timeFraction;
    }

    public void setTimeFraction(double value) {
        this.timeFraction = value;
    }
}
