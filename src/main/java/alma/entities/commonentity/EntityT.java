/*
 * Holds the five identity strings of an entity, each with a plain getter and setter; nothing is
 * checked, and every value is null until set.
 */
package alma.entities.commonentity;

/**
 * The identity of an entity document: its archive id, type name and versions.
 */
public class EntityT implements java.io.Serializable {

    private String entityId;
    private String entityTypeName;
    private String schemaVersion;
    private String documentVersion;
    /**
     * Kept as the string given; it is not parsed as a date here.
     */
    private String timestamp;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

    public String getEntityTypeName() {
        return entityTypeName;
    }

    public void setEntityTypeName(String value) {
        this.entityTypeName = value;
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

    public String getDocumentVersion() {
        return documentVersion;
    }

    public void setDocumentVersion(String value) {
        this.documentVersion = value;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String value) {
        this.timestamp = value;
    }
}
