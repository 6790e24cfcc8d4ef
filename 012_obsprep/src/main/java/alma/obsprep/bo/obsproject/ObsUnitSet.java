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

/**
 * A set of observing units, e.g. a program's observing plan. Its scheduling blocks are entities
 * of their own, held by reference.
 */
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

    /** Adds a scheduling block to the set. */
    public void addSchedBlock(SchedBlock sb) {
        SchedBlockRefT ref = new SchedBlockRefT();
        ref.setEntityId(sb.getEntityID());
        ref.setEntityTypeName(SchedBlock.ENTITY_TYPE_NAME);
        getCastorObject().addSchedBlockRef(ref);
        firePropertyChange("schedBlock", null, sb);
    }

    /** The scheduling blocks of the set, in their order. */
    public List<SchedBlock> findSchedBlocks() throws UnknownEntityException {
        List<SchedBlock> sbs = new ArrayList<SchedBlock>();
        for (SchedBlockRefT ref : getCastorObject().getSchedBlockRef()) {
            sbs.add((SchedBlock) IdObjectRegistry.getInstance().getEntity(ref));
        }
        return sbs;
    }
}
