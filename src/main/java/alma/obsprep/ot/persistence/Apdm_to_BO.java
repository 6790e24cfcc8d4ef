package alma.obsprep.ot.persistence;

import alma.entity.xmlbinding.schedblock.SchedBlock;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityPartException;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the Castor entities of a project (as read from a file or the archive) into business
 * objects, registers them (the proposal finds its attachments by their id) and links the project
 * to its proposal.
 */
public class Apdm_to_BO {

    private static final Apdm_to_BO instance = new Apdm_to_BO();

    /** The Castor entities of one project. */
    public static class SoBundle {
        public alma.entity.xmlbinding.obsproject.ObsProject soProject;
        public alma.entity.xmlbinding.obsproposal.ObsProposal soProposal;
        public Object soReview;
        /** The proposal's attachments, or null. */
        public alma.entity.xmlbinding.obsattachment.ObsAttachment soAttachment;
        /** The project's scheduling blocks. */
        public List<SchedBlock> soSchedblocks = new ArrayList<SchedBlock>();
    }

    /** The business objects made from a SoBundle. */
    public static class BoBundle {
        public ObsProject boProject;
        public ObsProposal boProposal;
        public List<alma.obsprep.bo.schedblock.SchedBlock> boSchedblocks = new ArrayList<alma.obsprep.bo.schedblock.SchedBlock>();
    }

    public static Apdm_to_BO getInstance() {
        return instance;
    }

    /**
     * The business objects of the bundle. The proposal must be the one the project refers to
     * (see {@link #checkProposal}); a bundle of SchedBlocks alone has no project.
     */
    public BoBundle adopt(SoBundle so) {
        BoBundle bo = new BoBundle();
        if (so.soProject != null) {
            bo.boProject = new ObsProject(so.soProject);
            IdObjectRegistry.getInstance().register(bo.boProject);
        }
        if (so.soProposal != null) {
            bo.boProposal = new ObsProposal(so.soProposal);
            IdObjectRegistry.getInstance().register(bo.boProposal);
            if (bo.boProject != null) {
                bo.boProject.setObsProposal(bo.boProposal);
            }
        }
        if (so.soAttachment != null) {
            IdObjectRegistry.getInstance().register(new ObsAttachment(so.soAttachment));
        }
        for (SchedBlock castor : so.soSchedblocks) {
            alma.obsprep.bo.schedblock.SchedBlock sb = new alma.obsprep.bo.schedblock.SchedBlock(castor);
            IdObjectRegistry.getInstance().register(sb);
            bo.boSchedblocks.add(sb);
        }
        return bo;
    }

    /**
     * The business objects of Castor entities given one by one: the project, proposal, review and
     * status (any of them may be null) and the SchedBlocks.
     */
    public BoBundle adopt(Object project, Object proposal, Object review, Object status, List<SchedBlock> schedBlocks) {
        SoBundle so = new SoBundle();
        so.soProject = (alma.entity.xmlbinding.obsproject.ObsProject) project;
        so.soProposal = (alma.entity.xmlbinding.obsproposal.ObsProposal) proposal;
        so.soReview = review;
        so.soSchedblocks.addAll(schedBlocks);
        return adopt(so);
    }

    /** Fails unless the bundle's proposal, if any, is the one its project refers to. */
    public static void checkProposal(SoBundle so) throws UnknownEntityPartException {
        String wanted = so.soProject.getObsProposalRef() == null ? null
                : so.soProject.getObsProposalRef().getEntityId();
        if (so.soProposal != null && wanted != null
                && !wanted.equals(so.soProposal.getObsProposalEntity().getEntityId())) {
            throw new UnknownEntityPartException("The project's proposal " + wanted + " is not with the project");
        }
    }
}
