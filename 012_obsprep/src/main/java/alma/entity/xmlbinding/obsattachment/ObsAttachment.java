package alma.entity.xmlbinding.obsattachment;

import alma.entities.commonentity.EntityRefT;
import alma.entities.commonentity.EntityT;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachment entity of a proposal: links to its documents (science case, technical summaries).
 */
public class ObsAttachment implements java.io.Serializable {
    private EntityT obsAttachmentEntity;
    private EntityRefT obsProjectRef;
    private final List<DocumentLinkT> documentLink = new ArrayList<DocumentLinkT>();
    public EntityT getObsAttachmentEntity() { return obsAttachmentEntity; }
    public void setObsAttachmentEntity(EntityT value) { obsAttachmentEntity = value; }
    public EntityRefT getObsProjectRef() { return obsProjectRef; }
    public void setObsProjectRef(EntityRefT value) { obsProjectRef = value; }
    /** The live list, for the mapping. */
    public List<DocumentLinkT> getDocumentLinkList() { return documentLink; }
    public void addDocumentLink(DocumentLinkT value) { documentLink.add(value); }
}
