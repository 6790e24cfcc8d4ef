/*
 * Reports an error for each composition child whose getParent() returns null, and calls it an
 * Entity or an object in the message. Other business objects pass without a problem, and no state
 * is kept, so calls may come in any order.
 */
package alma.obsprep.ot.valdef.others;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.util.MiscUtils;

public class TestBoParentValidator extends AbstractValidator {

    @Override
    protected void localValidate(BusinessObject obj, ProblemListModel problemModel) {
        
        // Composition children must always have a parent
        if (obj instanceof CompositionChild && obj.getParent() == null) {
            problemModel.add(DefaultProblem.createError("This " + ((obj instanceof Entity)?"Entity":"object") + "'s getParent() returned null", MiscUtils.packageClassnameHash(obj), obj));
        }
    }
}
