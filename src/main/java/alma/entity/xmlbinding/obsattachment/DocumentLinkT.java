package alma.entity.xmlbinding.obsattachment;

/**
 * A link to one document: its class (science case, ...), file name and type, and where it is kept.
 */
public class DocumentLinkT implements java.io.Serializable {
    private String documentClass = "";
    private String fileName = "";
    private String fileType = "";
    private String location;
    public String getDocumentClass() { return documentClass; }
    public void setDocumentClass(String value) { documentClass = value == null ? null : value.intern(); }
    public String getFileName() { return fileName; }
    public void setFileName(String value) { fileName = value; }
    public String getFileType() { return fileType; }
    public void setFileType(String value) { fileType = value; }
    public String getLocation() { return location; }
    public void setLocation(String value) { location = value; }
}
