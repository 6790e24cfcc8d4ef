package alma.obsprep.ot.persistence;

import alma.acs.entityutil.EntityException;
import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.schedblock.SchedBlock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Readies the entity structs of a project for the archive: every entity (project, proposal,
 * scheduling blocks) whose id is not an archive UID gets one, and the references between the
 * project and its proposal follow the new ids.
 */
public class MendMyStruct {

    /** Archive UIDs read uid://A&lt;archive&gt;/X&lt;range&gt;/X&lt;number&gt;. */
    private static final String ARCHIVE_UID = "uid://A\\w+/X\\w+/X\\w+";
    private static final String RANGE = "uid://A001/X" + Long.toHexString(System.currentTimeMillis()) + "/X";
    private static final AtomicLong counter = new AtomicLong();

    public static void rewrite(ObsProject project) throws EntityException, UnknownEntityException {
        if (project.getCastorObject().getObsProjectEntity() == null) {
            throw new EntityException("The project has no entity id");
        }
        ObsProposal proposal = project.getObsProposal();
        if (!isArchiveUid(project.getEntityID())) {
            project.getCastorObject().getObsProjectEntity().setEntityId(newUid());
        }
        if (!isArchiveUid(proposal.getEntityID())) {
            proposal.getCastorObject().getObsProposalEntity().setEntityId(newUid());
        }
        IdObjectRegistry registry = IdObjectRegistry.getInstance();
        for (SchedBlockRefT ref : project.getObsProgram().getObsPlan().getCastorObject().getSchedBlockRef()) {
            SchedBlock sb = (SchedBlock) registry.getEntity(ref);
            if (sb.getCastorObject().getSchedBlockEntity() == null) {
                throw new EntityException("A scheduling block has no entity id");
            }
            if (!isArchiveUid(sb.getEntityID())) {
                sb.getCastorObject().getSchedBlockEntity().setEntityId(newUid());
                ref.setEntityId(sb.getEntityID());
                registry.register(sb);
            }
        }
        // renews both references and registers the entities under their ids
        project.setObsProposal(proposal);
        registry.register(project);
        registry.register(proposal);
    }

    private static boolean isArchiveUid(String id) {
        return id != null && id.matches(ARCHIVE_UID);
    }

    private static String newUid() {
        return RANGE + Long.toHexString(counter.incrementAndGet());
    }
}
