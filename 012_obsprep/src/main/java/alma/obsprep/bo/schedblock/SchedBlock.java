package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.SchedBlockEntityT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.obsprep.bo.obsproject.ObsProject;

/**
 * A scheduling block: a document of its own in the archive, referred to by the observing unit
 * set that holds it.
 */
public class SchedBlock extends BusinessObject implements Entity {

    public static final String ENTITY_TYPE_NAME = "SchedBlock";

    public SchedBlock(alma.entity.xmlbinding.schedblock.SchedBlock castor) {
        super(castor);
    }

    /** A new, empty scheduling block, registered under a fresh entity id. */
    public static SchedBlock createSchedBlock() {
        alma.entity.xmlbinding.schedblock.SchedBlock castor = new alma.entity.xmlbinding.schedblock.SchedBlock();
        SchedBlockEntityT entity = new SchedBlockEntityT();
        entity.setEntityId(IdObjectRegistry.newEntityId());
        entity.setEntityTypeName(ENTITY_TYPE_NAME);
        entity.setSchemaVersion(ObsProject.SCHEMA_VERSION);
        entity.setDocumentVersion("1");
        castor.setSchedBlockEntity(entity);
        castor.setSchemaVersion(ObsProject.SCHEMA_VERSION);
        SchedBlock sb = new SchedBlock(castor);
        IdObjectRegistry.getInstance().register(sb);
        return sb;
    }

    @Override
    public alma.entity.xmlbinding.schedblock.SchedBlock getCastorObject() {
        return (alma.entity.xmlbinding.schedblock.SchedBlock) castorObject;
    }

    @Override
    public String getEntityID() {
        return getCastorObject().getSchedBlockEntity() == null ? null
                : getCastorObject().getSchedBlockEntity().getEntityId();
    }
}
