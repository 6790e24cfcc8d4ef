package alma.obsprep.ot.valdef.others;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.bo.IBusinessObject;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.util.MiscUtils;

/**
 * This validator asks every encountered non-entity BO for its owner project (i.e. obsproject).
 * Whenever it is found, it is compared to the expected obsproject. Problems are reported
 * whenever a BO returns null or a wrong project.
 */
public class TestBoCanFindProjectValidator extends AbstractValidator {

    /**
     * Set only when the ObsProject itself is visited and kept across later calls. Objects visited
     * before it cannot be compared and get the internal-problem error below.
     */
    private ObsProject obsProject;
    
    @Override
    protected void localValidate(BusinessObject obj, ProblemListModel problemModel) {

        if (obj instanceof ObsProject) {
            obsProject = (ObsProject) obj;
            return;
        }
        
        // Skip entities.
        if (obj instanceof Entity) {
            return;
        }

        // If slave returns null, find why...
        ObsProject slaveProj;
        if ((slaveProj = obj.findProject()) == null) {
            // It returns null. So it really has no parent, or none of its parents knows the project.

            IBusinessObject master;
            // A null findProject() is split three ways: no owning entity (error), an owning entity
            // that also lacks the project (info for ObsAttachment, warning otherwise), or an
            // owning entity that knows the project while this object does not (error).
            if ((master = obj.findEntity()) == null) problemModel.add(DefaultProblem.createError("This object's findEntity() returned null", "", obj));
            else {
                if (master.findProject() == null) {
                    if (master instanceof ObsAttachment)
                        problemModel.add(DefaultProblem.createInfo("This object lives under an Entity that doesn't know its project", "", obj));
                    else
                        problemModel.add(DefaultProblem.createWarning("This object lives under an Entity that doesn't know its project", "", obj));
                }
                else problemModel.add(DefaultProblem.createError("This object's findProject() returned null", "", obj));
            }
            
            return;
        }
        
        
        // If slave returns an obsproject...
        
        // First, let's check the tester has been initialized, but report only if something actually interests us.
        if (obsProject == null) {
            problemModel.add(DefaultProblem.createError("[validator internal problem] What obsproject is the expected one?", "", this));
            return;
        }
        
        // This is an identity comparison, so an equal but distinct project instance counts as
        // wrong. The hash code in the message shows which instance was returned.
        if (slaveProj != obsProject) {
            problemModel.add(DefaultProblem.createError("This object's findProject() returned a wrong project: @" + slaveProj.hashCode(), MiscUtils.packageClassnameHash(obj), obj));
        }
    }
}
