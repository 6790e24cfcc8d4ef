package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.AbstractScienceGoalT;
import alma.entity.xmlbinding.obsproject.ObservatoryGoalT;
import alma.entity.xmlbinding.obsproject.ScienceGoalT;
import alma.entities.commonentity.EntityRefT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** What every kind of science goal has: a name, a note and the observing unit set made for it. */
public abstract class AbstractScienceGoal extends BusinessObject implements CompositionChild {

    protected AbstractScienceGoal(AbstractScienceGoalT castor) {
        super(castor);
    }

    /** The business object of a goal's Castor object, by its kind. */
    public static AbstractScienceGoal forCastor(AbstractScienceGoalT castor) {
        if (castor instanceof ScienceGoalT) {
            return new ScienceGoal((ScienceGoalT) castor);
        }
        if (castor instanceof ObservatoryGoalT) {
            return new ObservatoryGoal((ObservatoryGoalT) castor);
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

    /** Links the goal to the observing unit set made for it; null removes the link. */
    public void setObsUnitSet(ObsUnitSet obsUnitSet) {
        EntityRefT ref = null;
        if (obsUnitSet != null) {
            ref = new EntityRefT();
            ref.setPartId(obsUnitSet.getCastorObject().getEntityPartId());
        }
        getCastorObject().setObsUnitSetRef(ref);
        firePropertyChange("obsUnitSet", null, obsUnitSet);
    }

    /** A copy of the goal that shares nothing with it, under a part id of its own. */
    @Override
    public AbstractScienceGoal deepCopy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(getCastorObject());
            }
            AbstractScienceGoalT copy = (AbstractScienceGoalT) new ObjectInputStream(
                    new ByteArrayInputStream(bytes.toByteArray())).readObject();
            copy.setEntityPartId(IdObjectRegistry.newPartId());
            return forCastor(copy);
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot copy " + getNameOrDefault(), e);
        }
    }
}
