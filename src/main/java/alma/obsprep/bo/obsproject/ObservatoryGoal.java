/*
 * Wraps an observatory goal's binding: a purpose, a flag choosing query or list, the stored query
 * and a list of target parameters. Every change to the targets goes through the binding's own list
 * returned by targets(), and each add or remove fires an "observatoryGoalTargetParameters" event.
 * The getter wraps each binding element as it reads it. createObservatoryGoal gives a new goal a
 * fresh part id.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ObservatoryGoalT;
import alma.entity.xmlbinding.obsproject.ObservatoryGoalTargetParametersT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

import java.util.List;

/**
 * A goal of the observatory, e.g. a calibrator survey: its purpose and its targets, either listed
 * or found by a catalogue query when the observation runs.
 */
public class ObservatoryGoal extends AbstractScienceGoal {

    public ObservatoryGoal(ObservatoryGoalT castor) {
        super(castor);
    }

    public static ObservatoryGoal createObservatoryGoal() {
        ObservatoryGoalT castor = new ObservatoryGoalT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new ObservatoryGoal(castor);
    }

    @Override
    public ObservatoryGoalT getCastorObject() {
        return (ObservatoryGoalT) castorObject;
    }

    public String getPurpose() {
        return getCastorObject().getPurpose();
    }

    public void setPurpose(String purpose) {
        String old = getPurpose();
        getCastorObject().setPurpose(purpose);
        firePropertyChange("purpose", old, purpose);
    }

    /** Whether the targets come from the query rather than from the list. */
    public boolean getUseQuery() {
        return getCastorObject().getUseQuery();
    }

    public void setUseQuery(boolean useQuery) {
        getCastorObject().setUseQuery(useQuery);
        // No old value is passed with this event.
        firePropertyChange("useQuery", null, useQuery);
    }

    public QuerySource getObservatoryGoalQueryParameters() {
        return wrap(getCastorObject().getObservatoryGoalQueryParameters(), QuerySource::new);
    }

    /**
     * add, remove and clear all act on this list directly, not through add or remove methods on
     * the binding.
     */
    private List<ObservatoryGoalTargetParametersT> targets() {
        return getCastorObject().getObservatoryGoalTargetParametersList();
    }

    public ObservatoryGoalTargetParameters[] getObservatoryGoalTargetParameters() {
        ObservatoryGoalTargetParameters[] all = new ObservatoryGoalTargetParameters[targets().size()];
        for (int i = 0; i < all.length; i++) {
            // targets() is fetched again for each element, so the result has as many entries as
            // the list had when the array was sized.
            all[i] = wrap(targets().get(i), ObservatoryGoalTargetParameters::new);
        }
        return all;
    }

    public void addObservatoryGoalTargetParameters(ObservatoryGoalTargetParameters target) {
        targets().add(target.getCastorObject());
        // The binding goes into the list first, then the wrapper is adopted and the event fired.
        adopt(target);
        firePropertyChange("observatoryGoalTargetParameters", null, target);
    }

    public void removeObservatoryGoalTargetParameters(ObservatoryGoalTargetParameters target) {
        // Removal matches the binding object. If it is absent, nothing changes, yet the event
        // still fires with the target as its old value.
        targets().remove(target.getCastorObject());
        firePropertyChange("observatoryGoalTargetParameters", target, null);
    }

    public void addAllTargets(List<ObservatoryGoalTargetParameters> targets) {
        for (ObservatoryGoalTargetParameters t : targets) {
            // Targets are added in list order, with one event each.
            addObservatoryGoalTargetParameters(t);
        }
    }

    public void removeAllTargets(List<ObservatoryGoalTargetParameters> targets) {
        for (ObservatoryGoalTargetParameters t : targets) {
            removeObservatoryGoalTargetParameters(t);
        }
    }

    /** Makes the list the goal's targets, in its order. */
    public void setTargets(List<ObservatoryGoalTargetParameters> targets) {
        // Clearing fires no event. For example, a goal with three targets given a list of two ends
        // with those two in order, and only two events with a null old value are fired.
        targets().clear();
        addAllTargets(targets);
    }
}
