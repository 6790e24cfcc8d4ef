package alma.obsprep.ot.valdef.schedblock;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.schedblock.BandpassCalParameters;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.valuetypes.Angle;
import alma.valuetypes.Time;

public class BandpassCalParametersValidator extends CalibratorParametersValidator
{
	@SuppressWarnings("unused")
    private static final double MINAMPACCURACY = 0.0;
	@SuppressWarnings("unused")
    private static final double MINPHASEACCURACYARCSEC = 0.0;

	@Override
	protected void localValidate(BusinessObject aboutToEdit, ProblemListModel problems)
	{
		// Runs the inherited calibrator checks first, so their problems are listed ahead of the
		// bandpass-specific ones.
		super.localValidate(aboutToEdit, problems);
		
		BandpassCalParameters bp = (BandpassCalParameters) aboutToEdit;
		// All three times are converted to seconds, so the comparisons below hold whatever unit
		// each was entered in.
		double dit = bp.getDefaultIntegrationTime().getContentInUnits(Time.UNIT_S);
		double ct = bp.getCycleTime().getContentInUnits(Time.UNIT_S);
		double et = bp.getMaximumElapsedTime().getContentInUnits(Time.UNIT_S);

		// ELAPSED TIME MUST BE POSITIVE
		if (et <= 0.0)
		{
			problems.add(DefaultProblem.createError(
				"Bandpass Cal. elapsed time is invalid", 
				"Set the time to a sensible value",
				bp));
		}

		// DEFAULT INT. TIME MUST BE LESS THAN THE ELAPSED TIME
		if(dit > et)
		{
			// Equal times pass; only a strictly larger value is an error. One bad time can raise
			// several of these errors at once.
			problems.add(DefaultProblem.createError(
				"Bandpass Cal. default int. time is greater than elapsed time", 
				"Set the times to sensible values",
				bp));
		}

		// ELAPSED TIME MUST BE LESS THAN THE CYCLE TIME
		if(et > ct)
		{
			problems.add(DefaultProblem.createError(
				"Bandpass Cal. elapsed time is greater than cycle time", 
				"Set the times to sensible values",
				bp));
		}

		// DESIRED AMPLITUDE ACCURACY MUST BE BIGGER
		// LATER, OBVIOUSLY WE SHOULD CHECK AGAINST THE SENSITIVITY TABLES !!!!!!!
		if(bp.getDesiredAmplitudeAccuracy() <= MINAMPACCURACY)
		{
			// Zero is rejected as well as negatives, since the test is <= against a limit of 0.0.
			problems.add(DefaultProblem.createError(
				"Bandpass cal. desired amplitude accuracy is too small", 
				"Set the desired accuracy to a sensible value",
				bp));
		}

		// DESIRED PHASE ACCURACY MUST BE BIGGER
		// LATER, OBVIOUSLY WE SHOULD CHECK AGAINST THE SENSITIVITY TABLES !!!!!!!
		// LATER, IN FACT, WE SHOULD *ALWAYS* SHOW SENSITIVITY TABLES !!!!!
		if(bp.getDesiredPhaseAccuracy().getContentInUnits(Angle.UNIT_ARCSEC) <= MINPHASEACCURACYARCSEC)
		{
			problems.add(DefaultProblem.createError(
				"Bandpass cal. desired phase accuracy is too small", 
				"Set the desired accuracy to a sensible value",
				bp));
		}

	}	


}
