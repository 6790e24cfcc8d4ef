package alma.obsprep.bo.obsattachment.data;

import alma.entity.xmlbinding.obsattachment.DocumentLinkT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/**
 * The data layer of a document link: the document's class, file name and type, and where the
 * document is kept, in the Castor DocumentLinkT.
 */
public class DocumentLinkData extends BusinessObject implements CompositionChild {

    public static final String DOCUMENTCLASS_SCIENCE_CASE = "ScienceCase";
    public static final String DOCUMENTCLASS_TA_COVERPAGE = "TACoverPage";
    public static final String DOCUMENTCLASS_TA_SCIENCEGOALS = "TAScienceGoals";

    public DocumentLinkData(DocumentLinkT castor) {
        super(castor);
    }

    @Override
    public DocumentLinkT getCastorObject() {
        return (DocumentLinkT) castorObject;
    }

    @Override
    public String getName() {
        return getFileName();
    }

    /** One of the DOCUMENTCLASS_ constants (the same instance, also after loading). */
    public String getDocumentClass() {
        return getCastorObject().getDocumentClass();
    }

    public void setDocumentClass(String documentClass) {
        getCastorObject().setDocumentClass(documentClass);
    }

    public String getFileName() {
        return getCastorObject().getFileName();
    }

    public void setFileName(String fileName) {
        getCastorObject().setFileName(fileName);
    }

    public String getFileType() {
        return getCastorObject().getFileType();
    }

    public void setFileType(String fileType) {
        getCastorObject().setFileType(fileType);
    }

    /** The path of the local copy of the document, or null. */
    public String getLocation() {
        return getCastorObject().getLocation();
    }

    public void setLocation(String location) {
        getCastorObject().setLocation(location);
    }
}
