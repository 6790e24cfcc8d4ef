package alma.xmlentity;

/**
 * Stand-in for the ACS framework struct XmlEntityStruct: an XML entity document (xmlString) as it
 * travels over CORBA, with its entity id, type name, schema version and time stamp.
 */
public final class XmlEntityStruct implements org.omg.CORBA.portable.IDLEntity {
    public String entityId;
    public String entityTypeName;
    public String schemaVersion;
    public String xmlString;
    public String timeStamp;

    /** All fields empty, so that a default instance can be marshalled (write_string takes no null). */
    public XmlEntityStruct() {
        this("", "", "", "", "");
    }

    public XmlEntityStruct(String entityId, String entityTypeName, String schemaVersion,
                           String xmlString, String timeStamp) {
        this.entityId = entityId;
        this.entityTypeName = entityTypeName;
        this.schemaVersion = schemaVersion;
        this.xmlString = xmlString;
        this.timeStamp = timeStamp;
    }
}
