package alma.asdmIDLTypes;

/**
 * A reference to an entity (an execution block, scheduling block or session) by its entity id,
 * the part within it and its type name.
 */
public final class IDLEntityRef implements org.omg.CORBA.portable.IDLEntity {
    public String entityId = "";
    public String partId = "";
    public String entityTypeName = "";

    public IDLEntityRef() {
    }

    public IDLEntityRef(String entityId, String partId, String entityTypeName) {
        this.entityId = entityId;
        this.partId = partId;
        this.entityTypeName = entityTypeName;
    }
}
