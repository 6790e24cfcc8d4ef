/*
 * Holds one executive's share of a proposal's time as a name and a fraction stored in the record;
 * changes to the fraction go through setTimeFraction, which fires a property change.
 */
package alma.obsprep.bo.obsproposal;

import alma.entity.xmlbinding.obsproposal.ExecutiveFractionT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** The fraction of a proposal's observing time charged to one executive. */
public class ExecutiveFraction extends BusinessObject implements CompositionChild {

    /**
     * Each name is the same string as an Investigator ARC constant, so fractions and investigators
     * can be compared by name.
     */
    public static final String NAME_CL = Investigator.ASSOCIATEDARC_CL;
    public static final String NAME_EA = Investigator.ASSOCIATEDARC_EA;
    public static final String NAME_EU = Investigator.ASSOCIATEDARC_EU;
    public static final String NAME_NA = Investigator.ASSOCIATEDARC_NA;
    public static final String NAME_OTHER = Investigator.ASSOCIATEDARC_OTHER;

    public ExecutiveFraction(ExecutiveFractionT castor) {
        super(castor);
    }

    /** The executives, as the investigators' associated ARCs name them. */
    public static String[] getKnownNameList() {
        return new String[] {NAME_CL, NAME_EA, NAME_EU, NAME_NA, NAME_OTHER};
    }

    /**
     * Sets only the name; the fraction is whatever the new record starts with.
     */
    public static ExecutiveFraction createExecutiveFraction(String name) {
        ExecutiveFractionT castor = new ExecutiveFractionT();
        castor.setName(name);
        return new ExecutiveFraction(castor);
    }

    @Override
    public ExecutiveFractionT getCastorObject() {
        return (ExecutiveFractionT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public double getTimeFraction() {
        return getCastorObject().getTimeFraction();
    }

    public void setTimeFraction(double fraction) {
        double old = getTimeFraction();
        getCastorObject().setTimeFraction(fraction);
        firePropertyChange("timeFraction", old, fraction);
    }

    /**
     * Adds through setTimeFraction, so one event goes out with the old value and the new sum: 0.25
     * plus 0.5 fires a change from 0.25 to 0.75.
     */
    public void addTimeFraction(double fraction) {
        setTimeFraction(getTimeFraction() + fraction);
    }
}
