/*
 * Checks that each ObsUnit's getObsProject returns the same ObsProject instance that was last
 * passed to this validator. The project is kept in a field between calls, so it must be validated
 * before its units. A project that is not in memory gives a warning. A null project, an
 * uninitialised validator or a different instance each give an error, and only the first problem
 * found is reported.
 */
package alma.obsprep.ot.valdef.others;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObsUnit;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.util.MiscUtils;

public class TestObsUnitKnowsProjectValidator extends AbstractValidator {

    private ObsProject obsProject;

    @Override
    protected void localValidate(BusinessObject obj, ProblemListModel problemModel) {
        // Check update. The validator has been initialized if we find the obsproject
        if (obj instanceof ObsProject) {
            this.obsProject = (ObsProject) obj;
            return;
        }

        // Ignore non ObsUnits
        if (!((Object) obj instanceof ObsUnit)) {
            return;
        }
        
        ObsProject objProj;
        try {
            objProj = ((ObsUnit)(Object)obj).getObsProject();
        } catch (UnknownEntityException e) {
            problemModel.add(DefaultProblem.createWarning("This ObsUnit references some project that's not in memory", MiscUtils.packageClassnameHash(obj), obj));
            return;
        }
        
        // First check slave
        if (objProj == null) {
            problemModel.add(DefaultProblem.createError("This ObsUnit references no project (null)", MiscUtils.packageClassnameHash(obj), obj));
            return;
        }

        // Then check the validator has been initialized
        if (obsProject == null) {
            // This problem is attached to no object. Instead, the validator's own toString names
            // the source in the message.
            problemModel.add(DefaultProblem.createError(this + " is in illegal state: what obsproject is the expected one?", "", null));
            return;
        }

        // Then check root
        if (objProj != obsProject) {
                problemModel.add(DefaultProblem.createError("This ObsUnit references a wrong project: @" + objProj.hashCode(), MiscUtils.packageClassnameHash(obj), obj));
            return;
        }
    }
}
