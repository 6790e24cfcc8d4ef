/*
 * Wraps a project's Castor ObsProgramT and exposes its science goals and its observing plan as
 * business objects. Each goal becomes a ScienceGoal or an ObservatoryGoal through
 * AbstractScienceGoal.forCastor, according to its Castor kind.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.AbstractScienceGoalT;
import alma.entity.xmlbinding.obsproject.ObsProgramT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** The observing program of a project: its science goals and its observing plan. */
public class ObsProgram extends BusinessObject implements CompositionChild {

    public ObsProgram(ObsProgramT castor) {
        super(castor);
    }

    @Override
    public ObsProgramT getCastorObject() {
        return (ObsProgramT) castorObject;
    }

    public AbstractScienceGoal[] getAbstractScienceGoal() {
        AbstractScienceGoalT[] castors = getCastorObject().getAbstractScienceGoal();
        // The result has the same size and order as the Castor array, one business object for each
        // Castor goal.
        AbstractScienceGoal[] goals = new AbstractScienceGoal[castors.length];
        for (int i = 0; i < castors.length; i++) {
            goals[i] = wrap(castors[i], AbstractScienceGoal::forCastor);
        }
        return goals;
    }

    public int getAbstractScienceGoalCount() {
        return getCastorObject().getAbstractScienceGoalCount();
    }

    public void addAbstractScienceGoal(AbstractScienceGoal goal) {
        // The Castor goal is appended first; then the goal is adopted and listeners are told under
        // "abstractScienceGoal", with no old value.
        getCastorObject().addAbstractScienceGoal(goal.getCastorObject());
        adopt(goal);
        firePropertyChange("abstractScienceGoal", null, goal);
    }

    public ObsUnitSet getObsPlan() {
        return wrap(getCastorObject().getObsPlan(), ObsUnitSet::new);
    }
}
