package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ObsUnitSetT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.util.UnknownEntityException;

/** A set of observing units, e.g. a program's observing plan. */
public class ObsUnitSet extends BusinessObject implements ObsUnit, CompositionChild {

    public ObsUnitSet(ObsUnitSetT castor) {
        super(castor);
    }

    @Override
    public ObsUnitSetT getCastorObject() {
        return (ObsUnitSetT) castorObject;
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

    @Override
    public String getStatus() {
        return getCastorObject().getStatus();
    }

    public void setStatus(String status) {
        String old = getStatus();
        getCastorObject().setStatus(status);
        firePropertyChange("status", old, status);
    }

    @Override
    public ObsProject getObsProject() throws UnknownEntityException {
        ObsProject project = findProject();
        if (project == null) {
            throw new UnknownEntityException("No project for " + getNameOrDefault());
        }
        return project;
    }
}
