package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ObsUnitSetT;
import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.schedblock.SchedBlock;

import java.util.ArrayList;
import java.util.List;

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

    /** The scheduling blocks of the set (entities of their own), found through their references. */
    public SchedBlock[] getSchedBlock() throws UnknownEntityException {
        List<SchedBlock> blocks = new ArrayList<SchedBlock>();
        for (SchedBlockRefT ref : getCastorObject().getSchedBlockRefList()) {
            SchedBlock sb = (SchedBlock) IdObjectRegistry.getInstance().getEntity(ref);
            sb.setParent(this);
            blocks.add(sb);
        }
        return blocks.toArray(new SchedBlock[blocks.size()]);
    }

    /** Adds a scheduling block to the set and to the set's project. */
    public void addSchedBlock(SchedBlock sb) {
        SchedBlockRefT ref = new SchedBlockRefT();
        ref.setEntityId(sb.getEntityID());
        ref.setEntityTypeName(SchedBlock.ENTITY_TYPE_NAME);
        getCastorObject().addSchedBlockRef(ref);
        if (findProject() != null) {
            sb.setObsProject(findProject());
        }
        sb.setParent(this);
        firePropertyChange("schedBlock", null, sb);
    }
}
