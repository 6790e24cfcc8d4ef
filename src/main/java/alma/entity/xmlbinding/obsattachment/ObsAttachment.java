/*
 * Holds an attachment's identity, a reference to its project and its document links. marshal and
 * unmarshalObsAttachment both go through BindingMapping, whose Castor mapping is loaded once on
 * first use and shared by all binding classes.
 */
package alma.entity.xmlbinding.obsattachment;

import alma.entities.commonentity.EntityRefT;
import alma.entities.commonentity.EntityT;
import alma.entity.xmlbinding.BindingMapping;

import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * The attachment entity of a proposal: links to its documents (science case, technical summaries).
 */
public class ObsAttachment implements java.io.Serializable {
    private EntityT obsAttachmentEntity;
    private EntityRefT obsProjectRef;
    /**
     * Final and created once; the mapping fills it through getDocumentLinkList or addDocumentLink,
     * and it is never replaced.
     */
    private final List<DocumentLinkT> documentLink = new ArrayList<DocumentLinkT>();
    public EntityT getObsAttachmentEntity() { return obsAttachmentEntity; }
    public void setObsAttachmentEntity(EntityT value) { obsAttachmentEntity = value; }
    public EntityRefT getObsProjectRef() { return obsProjectRef; }
    public void setObsProjectRef(EntityRefT value) { obsProjectRef = value; }
    /** The live list, for the mapping. */
    public List<DocumentLinkT> getDocumentLinkList() { return documentLink; }
    public void addDocumentLink(DocumentLinkT value) { documentLink.add(value); }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        BindingMapping.marshal(this, out);
    }

    /**
     * BindingMapping casts the result to ObsAttachment, so a document whose root maps to another
     * class ends in a ClassCastException.
     */
    public static ObsAttachment unmarshalObsAttachment(Reader reader) throws MarshalException, ValidationException {
        return BindingMapping.unmarshal(ObsAttachment.class, reader);
    }
}
