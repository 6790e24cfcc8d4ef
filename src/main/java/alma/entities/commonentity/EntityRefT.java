package alma.entities.commonentity;

/**
 * A reference to an entity, or to a part of it when the part id is set.
 */
public class EntityRefT implements java.io.Serializable {

    private String entityId;
    private String partId;
    private String entityTypeName;
    private String documentVersion;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String value) {
        this.partId = value;
    }

    public String getEntityTypeName() {
        return entityTypeName;
    }

    public void setEntityTypeName(String value) {
        this.entityTypeName = value;
    }

    public String getDocumentVersion() {
        return documentVersion;
    }

    public void setDocumentVersion(String value) {
        this.documentVersion = value;
    }
}
