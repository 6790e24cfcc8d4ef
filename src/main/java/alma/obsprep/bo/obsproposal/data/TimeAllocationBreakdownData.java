/*
 * Keeps a time allocation breakdown's executive fractions in the Castor TimeAllocationBreakdownT
 * and hands them out as ExecutiveFraction wrappers. Additions put the wrapper's Castor object into
 * the Castor list and then adopt the wrapper, so the document and the business-object tree get the
 * new child together. Removal and clearing work on the Castor list alone.
 */
package alma.obsprep.bo.obsproposal.data;

import alma.entity.xmlbinding.obsproposal.ExecutiveFractionT;
import alma.entity.xmlbinding.obsproposal.TimeAllocationBreakdownT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.obsprep.bo.obsproposal.ExecutiveFraction;

/** The data layer of a time allocation breakdown: its list of executive fractions. */
public class TimeAllocationBreakdownData extends BusinessObject implements CompositionChild {

    public TimeAllocationBreakdownData(TimeAllocationBreakdownT castor) {
        super(castor);
    }

    protected void initAsNew() {
    }

    @Override
    public TimeAllocationBreakdownT getCastorObject() {
        return (TimeAllocationBreakdownT) castorObject;
    }

    public ExecutiveFraction[] getExecutiveFraction() {
        ExecutiveFractionT[] castors = getCastorObject().getExecutiveFraction();
        ExecutiveFraction[] result = new ExecutiveFraction[castors.length];
        for (int i = 0; i < castors.length; i++) {
            result[i] = wrap(castors[i], ExecutiveFraction::new);
        }
        return result;
    }

    /**
     * The index goes straight to the Castor getter, which decides what an out-of-range index does.
     */
    public ExecutiveFraction getExecutiveFraction(int index) {
        return wrap(getCastorObject().getExecutiveFraction(index), ExecutiveFraction::new);
    }

    public int getExecutiveFractionCount() {
        return getCastorObject().getExecutiveFractionCount();
    }

    /**
     * Replaces the whole list: it is cleared first and then filled in array order, so an empty
     * array leaves no fractions.
     */
    public void setExecutiveFraction(ExecutiveFraction[] fractions) {
        getCastorObject().getExecutiveFractionList().clear();
        for (ExecutiveFraction fraction : fractions) {
            getCastorObject().addExecutiveFraction(fraction.getCastorObject());
            adopt(fraction);
        }
    }

    public void addExecutiveFraction(ExecutiveFraction fraction) {
        // Inserting at the current count appends at the end of the list.
        addExecutiveFraction(getExecutiveFractionCount(), fraction);
    }

    public void addExecutiveFraction(int index, ExecutiveFraction fraction) {
        // List.add(index, ...) throws IndexOutOfBoundsException for an index below 0 or above the
        // count; for example, with 2 fractions, only 0 to 2 are accepted.
        getCastorObject().getExecutiveFractionList().add(index, fraction.getCastorObject());
        adopt(fraction);
    }

    public boolean removeExecutiveFraction(ExecutiveFraction fraction) {
        // Matches by equals on the Castor fraction and reports whether one was removed.
        return getCastorObject().getExecutiveFractionList().remove(fraction.getCastorObject());
    }

    public void clearExecutiveFraction() {
        getCastorObject().getExecutiveFractionList().clear();
    }
}
