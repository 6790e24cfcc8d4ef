/*
 * Adds an error for a calibrator whose cycle time or default integration time is not positive,
 * after the checks of the observing-parameters validator.
 */
package alma.obsprep.ot.valdef.schedblock;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.schedblock.CalibratorParameters;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.valuetypes.Time;

/**
 * The checks every calibrator's parameters get, after the not-used warning: a positive cycle time
 * and default integration time.
 */
public class CalibratorParametersValidator extends ObservingParametersValidator {

    @Override
    protected void localValidate(BusinessObject aboutToEdit, ProblemListModel problems) {
        // The inherited checks run first, so their problems come before these in the list.
        super.localValidate(aboutToEdit, problems);
        CalibratorParameters cp = (CalibratorParameters) aboutToEdit;
        // The time is compared in seconds, so zero or a negative time in any unit fails; the two
        // checks are independent and can both add an error.
        if (cp.getCycleTime().getContentInUnits(Time.UNIT_S) <= 0.0) {
            problems.add(DefaultProblem.createError("Calibrator cycle time is invalid", "Set the time to a sensible value", cp));
        }
        if (cp.getDefaultIntegrationTime().getContentInUnits(Time.UNIT_S) <= 0.0) {
            problems.add(DefaultProblem.createError("Calibrator default integration time is invalid",
                    "Set the time to a sensible value", cp));
        }
    }
}
