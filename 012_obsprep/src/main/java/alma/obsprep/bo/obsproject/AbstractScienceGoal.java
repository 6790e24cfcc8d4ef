package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.AbstractScienceGoalT;
import alma.entity.xmlbinding.obsproject.ScienceGoalT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** What every kind of science goal has: a name and a note. */
public abstract class AbstractScienceGoal extends BusinessObject implements CompositionChild {

    protected AbstractScienceGoal(AbstractScienceGoalT castor) {
        super(castor);
    }

    /** The business object of a goal's Castor object, by its kind. */
    public static AbstractScienceGoal forCastor(AbstractScienceGoalT castor) {
        if (castor instanceof ScienceGoalT) {
            return new ScienceGoal((ScienceGoalT) castor);
        }
        throw new IllegalArgumentException("Unknown kind of science goal: " + castor.getClass().getName());
    }

    @Override
    public AbstractScienceGoalT getCastorObject() {
        return (AbstractScienceGoalT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        String old = getName();
        getCastorObject().setName(name);
        firePropertyChange("name", old, name);
    }

    public String getNote() {
        return getCastorObject().getNote();
    }

    public void setNote(String note) {
        String old = getNote();
        getCastorObject().setNote(note);
        firePropertyChange("note", old, note);
    }
}
