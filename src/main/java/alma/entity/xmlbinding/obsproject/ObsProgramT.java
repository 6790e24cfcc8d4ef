/*
 * Keeps the science goals in one list fixed for the object's life and offers it as the live list,
 * an array copy, by index and as a count. The observing plan is null until set.
 */
package alma.entity.xmlbinding.obsproject;

import java.util.ArrayList;
import java.util.List;

/**
 * The observing program of a project: its science goals and its observing plan.
 */
public class ObsProgramT implements java.io.Serializable {

    private final List<AbstractScienceGoalT> abstractScienceGoal = new ArrayList<AbstractScienceGoalT>();
    private ObsUnitSetT obsPlan;

    /** The live list, for the mapping. */
    public List<AbstractScienceGoalT> getAbstractScienceGoalList() {
        return abstractScienceGoal;
    }

    public AbstractScienceGoalT[] getAbstractScienceGoal() {
        // Copies into an array sized to the list, so changing the array leaves the list unchanged.
        return abstractScienceGoal.toArray(new AbstractScienceGoalT[abstractScienceGoal.size()]);
    }

    public AbstractScienceGoalT getAbstractScienceGoal(int index) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException from List.get.
        return abstractScienceGoal.get(index);
    }

    public int getAbstractScienceGoalCount() {
        return abstractScienceGoal.size();
    }

    public void addAbstractScienceGoal(AbstractScienceGoalT value) {
        abstractScienceGoal.add(value);
    }

    public ObsUnitSetT getObsPlan() {
        return obsPlan;
    }

    public void setObsPlan(ObsUnitSetT value) {
        this.obsPlan = value;
    }
}
