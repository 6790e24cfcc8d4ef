/*
 * Keeps the executives' time fractions in an ordered list, reachable as the live list, an array
 * copy, an indexed get and a count. Nothing here checks that the fractions sum to one or that the
 * names are unique.
 */
package alma.entity.xmlbinding.obsproposal;

import java.util.ArrayList;
import java.util.List;

/**
 * The share of the observing time of each executive.
 */
public class TimeAllocationBreakdownT implements java.io.Serializable {

    private final List<ExecutiveFractionT> executiveFraction = new ArrayList<ExecutiveFractionT>();

    /** The live list, for the mapping. */
    public List<ExecutiveFractionT> getExecutiveFractionList() {
        // This is the list itself, not a copy; adding to it here has the same effect as
        // addExecutiveFraction.
        return executiveFraction;
    }

    public ExecutiveFractionT[] getExecutiveFraction() {
        return executiveFraction.toArray(new ExecutiveFractionT[executiveFraction.size()]);
    }

    public ExecutiveFractionT getExecutiveFraction(int index) {
        // Indexes outside 0 to count minus 1 throw IndexOutOfBoundsException.
        return executiveFraction.get(index);
    }

    public int getExecutiveFractionCount() {
        return executiveFraction.size();
    }

    public void addExecutiveFraction(ExecutiveFractionT value) {
        executiveFraction.add(value);
    }
}
