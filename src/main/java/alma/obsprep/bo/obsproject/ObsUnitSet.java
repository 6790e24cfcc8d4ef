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
 * A set of observing units, e.g. a program's observing plan: unit sets and scheduling blocks. Its
 * scheduling blocks are entities of their own, held by reference.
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

    public ObsUnitSet[] getObsUnitSet() {
        return getCastorObject().getObsUnitSetList().stream().map(o -> wrap(o, ObsUnitSet::new)).toArray(ObsUnitSet[]::new);
    }

    /** A new unit set of the same status below this one. */
    public ObsUnitSet addObsUnitSet(String name) {
        ObsUnitSetT castor = new ObsUnitSetT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        castor.setStatus(getStatus());
        castor.setName(name);
        getCastorObject().addObsUnitSet(castor);
        ObsUnitSet ous = wrap(castor, ObsUnitSet::new);
        firePropertyChange("obsUnitSet", null, ous);
        return ous;
    }

    /** The SchedBlocks of this set that are known in the session, in order. */
    public SchedBlock[] getSchedBlock() {
        List<SchedBlock> sbs = new ArrayList<SchedBlock>();
        for (SchedBlockRefT ref : getCastorObject().getSchedBlockRefList()) {
            try {
                SchedBlock sb = (SchedBlock) IdObjectRegistry.getInstance().getEntity(ref);
                sb.setParent(this);
                sbs.add(sb);
            } catch (UnknownEntityException e) {
                // a SchedBlock not loaded in this session is not shown
            }
        }
        return sbs.toArray(new SchedBlock[0]);
    }

    /** Makes the SchedBlock one of this set's, under the same project. */
    public void addSchedBlock(SchedBlock sb) {
        SchedBlockRefT ref = new SchedBlockRefT();
        ref.setEntityId(sb.getEntityID());
        ref.setEntityTypeName(SchedBlock.ENTITY_TYPE_NAME);
        getCastorObject().addSchedBlockRef(ref);
        sb.setParent(this);
        IdObjectRegistry.getInstance().register(sb);
        if (findProject() != null) {
            sb.setObsProject(findProject());
        }
        firePropertyChange("schedBlock", null, sb);
    }

    /** The scheduling blocks of the set and of the sets below it, in their order. */
    public List<SchedBlock> findSchedBlocks() throws UnknownEntityException {
        List<SchedBlock> sbs = new ArrayList<SchedBlock>();
        for (SchedBlockRefT ref : getCastorObject().getSchedBlockRef()) {
            sbs.add((SchedBlock) IdObjectRegistry.getInstance().getEntity(ref));
        }
        for (ObsUnitSet child : getObsUnitSet()) {
            sbs.addAll(child.findSchedBlocks());
        }
        return sbs;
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
