package alma.obsprep.bo.obsattachment;

import alma.entity.xmlbinding.obsattachment.DocumentLinkT;
import alma.obsprep.bo.obsattachment.data.DocumentLinkData;
import alma.obsprep.util.FileUtilities;

import java.io.File;
import java.io.IOException;

/** A link from a proposal's attachments to one document. */
public class DocumentLink extends DocumentLinkData {

    private static final String[] KNOWN_FILE_TYPES = {"pdf"};

    public DocumentLink(DocumentLinkT castor) {
        super(castor);
    }

    /** A link of the class to a local file; the file type is the file's extension. */
    public static DocumentLink createDocumentLink(String documentClass, File file) {
        DocumentLink link = new DocumentLink(new DocumentLinkT());
        link.setDocumentClass(documentClass);
        link.setFileName(file.getName());
        String type = FileUtilities.getExtension(file.getName());
        link.setFileType(type == null ? "" : type);
        link.setLocation(file.getAbsolutePath());
        return link;
    }

    /** The file types a proposal may attach. */
    public static String[] getKnownFileTypeList() {
        return KNOWN_FILE_TYPES.clone();
    }

    /**
     * The local copy of the document; null when the link names none, an IOException when the
     * named file cannot be read.
     */
    public File getCacheFile() throws IOException {
        String location = getLocation();
        if (location == null || location.isEmpty()) {
            return null;
        }
        File file = new File(location);
        if (!file.canRead()) {
            throw new IOException("Cannot read the document " + getFileName() + " at " + location);
        }
        return file;
    }
}
