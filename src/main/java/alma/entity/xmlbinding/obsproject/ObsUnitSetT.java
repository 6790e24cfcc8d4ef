package alma.entity.xmlbinding.obsproject;

import alma.entities.commonentity.EntityRefT;
import alma.entity.xmlbinding.schedblock.SchedBlockRefT;

import java.util.ArrayList;
import java.util.List;

/**
 * A unit set of the observing plan, with its status, the unit sets below it and the references to
 * its scheduling blocks.
 */
public class ObsUnitSetT implements java.io.Serializable {

    private String entityPartId;
    private String status;
    private String name;
    private EntityRefT oUSStatusRef;
    private final List<ObsUnitSetT> obsUnitSet = new ArrayList<ObsUnitSetT>();
    private final List<SchedBlockRefT> schedBlockRef = new ArrayList<SchedBlockRefT>();

    /** The live list, for the mapping. */
    public List<ObsUnitSetT> getObsUnitSetList() {
        return obsUnitSet;
    }

    public void addObsUnitSet(ObsUnitSetT value) {
        obsUnitSet.add(value);
    }

    public String getEntityPartId() {
        return entityPartId;
    }

    public void setEntityPartId(String value) {
        this.entityPartId = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        // Interned, so a status read from a file is the very constant it names.
        this.status = value == null ? null : value.intern();
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public EntityRefT getOUSStatusRef() {
        return oUSStatusRef;
    }

    public void setOUSStatusRef(EntityRefT value) {
        this.oUSStatusRef = value;
    }

    /** The live list, for the mapping. */
    public List<SchedBlockRefT> getSchedBlockRefList() {
        return schedBlockRef;
    }

    public SchedBlockRefT[] getSchedBlockRef() {
        return schedBlockRef.toArray(new SchedBlockRefT[schedBlockRef.size()]);
    }

    public void addSchedBlockRef(SchedBlockRefT value) {
        schedBlockRef.add(value);
    }
}
