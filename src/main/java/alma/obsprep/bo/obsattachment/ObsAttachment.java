package alma.obsprep.bo.obsattachment;

import alma.entities.commonentity.EntityRefT;
import alma.entities.commonentity.EntityT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;

/** The attachments of a proposal (an entity of its own): links to its documents. */
public class ObsAttachment extends BusinessObject implements Entity {

    public static final String ENTITY_TYPE_NAME = "ObsAttachment";

    public ObsAttachment(alma.entity.xmlbinding.obsattachment.ObsAttachment castor) {
        super(castor);
    }

    /** A new, empty attachment entity, registered under a fresh entity id. */
    public static ObsAttachment createObsAttachment() {
        alma.entity.xmlbinding.obsattachment.ObsAttachment castor = new alma.entity.xmlbinding.obsattachment.ObsAttachment();
        EntityT entity = new EntityT();
        entity.setEntityId(IdObjectRegistry.newEntityId());
        entity.setEntityTypeName(ENTITY_TYPE_NAME);
        entity.setSchemaVersion(ObsProject.SCHEMA_VERSION);
        entity.setDocumentVersion("1");
        castor.setObsAttachmentEntity(entity);
        ObsAttachment attachment = new ObsAttachment(castor);
        IdObjectRegistry.getInstance().register(attachment);
        return attachment;
    }

    @Override
    public alma.entity.xmlbinding.obsattachment.ObsAttachment getCastorObject() {
        return (alma.entity.xmlbinding.obsattachment.ObsAttachment) castorObject;
    }

    @Override
    public String getEntityID() {
        return getCastorObject().getObsAttachmentEntity().getEntityId();
    }

    /** A reference to this entity. */
    public EntityRefT getReference() {
        EntityRefT ref = new EntityRefT();
        ref.setEntityId(getEntityID());
        ref.setEntityTypeName(ENTITY_TYPE_NAME);
        return ref;
    }

    /** The project the attachments were made for, when they name one that is in memory. */
    @Override
    public ObsProject findProject() {
        try {
            EntityRefT ref = getCastorObject().getObsProjectRef();
            return ref == null ? null : (ObsProject) IdObjectRegistry.getInstance().getEntity(ref);
        } catch (UnknownEntityException e) {
            return null;
        }
    }

    public void setObsProject(ObsProject project) {
        EntityRefT ref = null;
        if (project != null) {
            ref = new EntityRefT();
            ref.setEntityId(project.getEntityID());
            ref.setEntityTypeName(ObsProject.ENTITY_TYPE_NAME);
        }
        getCastorObject().setObsProjectRef(ref);
    }

    public DocumentLink[] getDocumentLink() {
        return getCastorObject().getDocumentLinkList().stream().map(l -> wrap(l, DocumentLink::new)).toArray(DocumentLink[]::new);
    }

    /** The link to the document of a class, or null when there is none. */
    public DocumentLink gettrueDocumentLink(String documentClass) {
        for (DocumentLink link : getDocumentLink()) {
            if (documentClass.equals(link.getDocumentClass())) {
                return link;
            }
        }
        return null;
    }

    public void addDocumentLink(DocumentLink link) {
        getCastorObject().addDocumentLink(link.getCastorObject());
        adopt(link);
        firePropertyChange("documentLink", null, link);
    }

    /** Puts the link in place of the one of its class, if any. */
    public void setDocumentLink(DocumentLink link) {
        DocumentLink old = gettrueDocumentLink(link.getDocumentClass());
        if (old != null) {
            getCastorObject().getDocumentLinkList().remove(old.getCastorObject());
        }
        addDocumentLink(link);
    }
}
