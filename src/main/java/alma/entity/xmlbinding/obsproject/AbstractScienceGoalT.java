package alma.entity.xmlbinding.obsproject;

/**
 * What every kind of science goal holds: its part id, name and note, and the observing unit
 * set made for it (a part reference; none until Phase 2).
 */
public abstract class AbstractScienceGoalT implements java.io.Serializable {

    private String entityPartId;
    private String name;
    private String note;
    private alma.entities.commonentity.EntityRefT obsUnitSetRef;

    public String getEntityPartId() {
        return entityPartId;
    }

    public void setEntityPartId(String value) {
        this.entityPartId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public alma.entities.commonentity.EntityRefT getObsUnitSetRef() {
        return obsUnitSetRef;
    }

    public void setObsUnitSetRef(alma.entities.commonentity.EntityRefT value) {
        this.obsUnitSetRef = value;
    }
}
