package alma.entity.xmlbinding.obsproject;

import alma.entities.commonentity.EntityRefT;

/**
 * A unit set of the observing plan, with its status.
 */
public class ObsUnitSetT implements java.io.Serializable {

    private String entityPartId;
    private String status;
    private String name;
    private EntityRefT oUSStatusRef;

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

    private final java.util.List<alma.entity.xmlbinding.schedblock.SchedBlockRefT> schedBlockRef =
            new java.util.ArrayList<alma.entity.xmlbinding.schedblock.SchedBlockRefT>();

    /** The live list of the scheduling blocks of the set, for the mapping. */
    public java.util.List<alma.entity.xmlbinding.schedblock.SchedBlockRefT> getSchedBlockRefList() {
        return schedBlockRef;
    }

    public void addSchedBlockRef(alma.entity.xmlbinding.schedblock.SchedBlockRefT value) {
        schedBlockRef.add(value);
    }
}
