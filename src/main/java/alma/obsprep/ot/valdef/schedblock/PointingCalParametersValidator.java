package alma.obsprep.ot.valdef.schedblock;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.schedblock.PointingCalParameters;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.valuetypes.Angle;
import alma.valuetypes.Time;

public class PointingCalParametersValidator extends ObservingParametersValidator
{
	/**
	 * Shared by the accuracy and excursion checks. Being static and non-final, a change affects
	 * every instance. Values at or below it fail: 0.05 arcsec is rejected, 0.06 passes.
	 */
	protected static double MINACCURACYARCSEC = 0.05;
	
	@Override
	protected void localValidate(BusinessObject aboutToEdit, ProblemListModel problems)
	{
		// The inherited check adds the not-used warning before the timing checks.
		super.localValidate(aboutToEdit, problems);
			
		PointingCalParameters pp = (PointingCalParameters)aboutToEdit;
		double dit = pp.getDefaultIntegrationTime().getContentInUnits(Time.UNIT_S);
		double ct = pp.getCycleTime().getContentInUnits(Time.UNIT_S);
		double et = pp.getMaximumElapsedTime().getContentInUnits(Time.UNIT_S);

		// CYCLE TIME MUST BE POSITIVE
		if (ct <= 0.0)
		{
			problems.add(DefaultProblem.createError(
				"Calibrator cycle time is invalid", 
				"Set the time to a sensible value",
				pp));
		}

		// DEFAULT INTEGRATION TIME MUST BE POSITIVE

		if (dit <= 0.0)
		{
			problems.add(DefaultProblem.createError(
				"Calibrator default integration time is invalid", 
				"Set the time to a sensible value",
				pp));
		}

		// ELAPSED TIME MUST BE POSITIVE
		if (et <= 0.0)
		{
			problems.add(DefaultProblem.createError(
				"Pointing Cal. elapsed time is invalid", 
				"Set the time to a sensible value",
				pp));
		}

		// DEFAULT INT. TIME MUST BE LESS THAN THE ELAPSED TIME
		if(dit > et)
		{
			// Equal times pass. The positivity and ordering checks are independent, so one bad
			// value can raise several errors.
			problems.add(DefaultProblem.createError(
				"Pointing Cal. default int. time is greater than elapsed time", 
				"Set the times to sensible values",
				pp));
		}

		// ELAPSED TIME MUST BE LESS THAN THE CYCLE TIME
		if(et > ct)
		{
			problems.add(DefaultProblem.createError(
				"Pointing Cal. elapsed time is greater than cycle time", 
				"Set the times to sensible values",
				pp));
		}

		// DESIRED ACCURACY MUST BE BIGGER
		// LATER, OBVIOUSLY WE SHOULD CHECK AGAINST THE POINTING OFFSET TABLE
		if(pp.getDesiredAccuracy().getContentInUnits(Angle.UNIT_ARCSEC) <= MINACCURACYARCSEC)
		{
			problems.add(DefaultProblem.createError(
				"Pointing cal. desired accuracy is too small", 
				"Set the desired accuracy to a sensible value",
				pp));
		}

		// EXCURSION MUST BE BIGGER
		if(pp.getExcursion().getContentInUnits(Angle.UNIT_ARCSEC) <= MINACCURACYARCSEC)
		{
			problems.add(DefaultProblem.createError(
				"Pointing cal. excursion is too small", 
				"Set the excursion to a sensible value",
				pp));
		}

	}	


}
