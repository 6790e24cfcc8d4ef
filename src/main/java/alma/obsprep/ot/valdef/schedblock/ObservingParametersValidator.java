package alma.obsprep.ot.valdef.schedblock;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.schedblock.ObservingParameters;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;

/**
 * The ObservingParametersValidator warns when a parameter set
 * is not used by any target.
 *
 */
public class ObservingParametersValidator extends AbstractValidator 
{
	@Override
	protected void localValidate(BusinessObject aboutToEdit, ProblemListModel problems)
	{
		// Subclasses call this first, so every parameter subtype that delegates here gets the
		// unused warning. The suggestion text is a single space.
		ObservingParameters op = (ObservingParameters) aboutToEdit;

		// Not used warning
		int objectsIn = op.getUsedCount();
		if (objectsIn == 0)
		{
			problems.add(DefaultProblem.createWarning(
				"Observing Parameters " + op.getName() + " is not used by any target",
				" ",
				aboutToEdit
			));
		}
	}
}
