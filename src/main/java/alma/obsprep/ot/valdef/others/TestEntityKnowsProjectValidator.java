/*
 * Checks that each entity of a known kind points at the same ObsProject instance this validator
 * last saw. Visiting an ObsProject stores it in a field that later calls share, so the project
 * must be validated before its entities, or each entity gets an internal-problem error.
 * ObsProposal, ObsReview, SchedBlock and ProjectStatus are asked for their project. Any other
 * entity gets an info if it is an ObsAttachment and an error otherwise. Each check that fails
 * reports one problem and stops, so an object gets at most one problem per call.
 */
package alma.obsprep.ot.valdef.others;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.obsreview.ObsReview;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.util.MiscUtils;
import alma.scheduling.projectstatus.ProjectStatus;

public class TestEntityKnowsProjectValidator extends AbstractValidator {

    private ObsProject obsProject;

    @Override
    protected void localValidate(BusinessObject obj, ProblemListModel problemModel) {
        // Check update. The validator has been initialized if we find the obsproject
        if (obj instanceof ObsProject) {
            // A later ObsProject replaces this one, and it becomes the expected project for every
            // object visited after it.
            this.obsProject = (ObsProject) obj;
            return;
        }

        // Ignore non entities
        if (!(obj instanceof Entity)) {
            return;
        }
        
        ObsProject objProj;
        try {
            if (obj instanceof ObsProposal) objProj = ((ObsProposal)obj).getObsProject();
            else if (obj instanceof ObsReview) objProj = ((ObsReview)obj).getObsProject();
            else if (obj instanceof SchedBlock) objProj = ((SchedBlock)obj).getObsProject();
            else if ((Object) obj instanceof ProjectStatus) {
                objProj = ((ProjectStatus)(Object)obj).getObsProject();
            }
            else {
                if (obj instanceof ObsAttachment) problemModel.add(DefaultProblem.createInfo("This Entity references no project (null)", MiscUtils.packageClassnameHash(obj), obj));
                else problemModel.add(DefaultProblem.createError("[validator internal problem] Don't know how to validate a " + (obj.getClass().getSimpleName()), "", this));
                return;
            }
        } catch (UnknownEntityException e) {
            // The project lookup failed because the referenced project is not loaded, so this is
            // reported as a warning rather than an error.
            problemModel.add(DefaultProblem.createWarning("This Entity references some project that's not in memory", MiscUtils.packageClassnameHash(obj), obj));
            return;
        }
        
        // First check slave
        if (objProj == null) {
            problemModel.add(DefaultProblem.createError("This Entity references no project (null)", MiscUtils.packageClassnameHash(obj), obj));
            return;
        }

        // Then check the validator has been initialized
        if (obsProject == null) {
            problemModel.add(DefaultProblem.createError("[validator internal problem]: What obsproject is the expected one?", "", this));
            return;
        }

        // Then check root
        if (objProj != obsProject) {
                // The projects are compared by reference, not by equals, so a distinct but
                // equal-looking instance still counts as wrong. The hashCode in the message tells
                // the instances apart.
                problemModel.add(DefaultProblem.createError("This Entity references a wrong project: @" + objProj.hashCode(), MiscUtils.packageClassnameHash(obj), obj));
            return;
        }
    }
}
