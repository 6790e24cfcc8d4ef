/*
 * Compares the status string of an ObsProject, ObsUnitSet or SchedBlock with whether its Castor
 * object holds a reference to a status entity, and reports exactly one problem for each such
 * object. A status in the relevant without-reference list is expected to have no reference, and
 * any other status is expected to have one. A match is reported as info and a mismatch as a
 * warning, both with the same text describing the status and the reference. Objects of any other
 * type are ignored.
 */
package alma.obsprep.ot.valdef.others;

import alma.entities.commonentity.EntityRefT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObsUnit;
import alma.obsprep.bo.obsproject.ObsUnitSet;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.util.MiscUtils;

import java.util.Arrays;
import java.util.List;

public class TestObjectStatusValidator extends AbstractValidator {

    /**
     * contains(null) is false for these lists, so an object with a null status is expected to hold
     * a reference.
     */
    private List<String> projectStatusWithoutReference = Arrays.asList(new String[]{"", ObsProject.STATUS_NEWPHASE1, ObsProject.STATUS_NEWPHASE2});
    private List<String> obsunitStatusWithoutReference = Arrays.asList(new String[]{"", ObsUnit.STATUS_NEWPHASE1, ObsUnit.STATUS_NEWPHASE2});


    @Override
    protected void localValidate(BusinessObject obj, ProblemListModel problemModel) {
        List<String> withoutRefList;
        EntityRefT ref;
        String status;
        boolean shouldHaveRef;
        
        if (obj instanceof ObsProject) {
            ObsProject obsP = (ObsProject)obj;
            
            status = obsP.getStatus();
            ref = obsP.getCastorObject().getProjectStatusRef();
            withoutRefList = projectStatusWithoutReference;
            shouldHaveRef = !withoutRefList.contains(status);
        }
        else if (obj instanceof ObsUnitSet) {
            ObsUnitSet ous = (ObsUnitSet)obj;
            
            status = ous.getStatus();
            ref = ous.getCastorObject().getOUSStatusRef();
            withoutRefList = obsunitStatusWithoutReference;
            shouldHaveRef = !withoutRefList.contains(status);
        } else if (obj instanceof SchedBlock) {
            SchedBlock sb = (SchedBlock)obj;
            
            status = sb.getStatus();
            ref = sb.getCastorObject().getSBStatusRef();
            // SchedBlocks use the same status list as ObsUnitSets.
            withoutRefList = obsunitStatusWithoutReference;
            shouldHaveRef = !withoutRefList.contains(status);
        } else return;
        
        boolean hasRef = ref != null;
        String problemStr;

        problemStr = "Status of this " + obj.getShortClassName() + " is '" + status + "'";
        if (hasRef) problemStr += ", it also references a status object (" + ref.getEntityId() + ")";
        else problemStr += ", and it does not reference a status object";
        
        // For example, a status outside the list with a reference gives shouldHaveRef true and
        // hasRef true, so the result is info. The same status without a reference gives true
        // against false, so the result is a warning.
        if (hasRef == shouldHaveRef) problemModel.add(DefaultProblem.createInfo(problemStr, MiscUtils.packageClassnameHash(obj), obj));
        else problemModel.add(DefaultProblem.createWarning(problemStr, MiscUtils.packageClassnameHash(obj), obj));
    }
}
