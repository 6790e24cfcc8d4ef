/*
 * Checks one FieldSource and appends warnings and errors to the supplied problem list. It covers
 * whether any target uses the source, whether it has a field pattern with a sane number of
 * pointings, blank names, whether its declination can rise at the observatory site, placeholder
 * zero coordinates, and incomplete solar-system or ephemeris settings. It also checks the timing
 * of each reference position against the integration duration of every target's spectral setup.
 * The checks run in sequence and each adds its own problem; only a missing field pattern stops the
 * rest.
 */
package alma.obsprep.ot.valdef.schedblock;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.Log;
import alma.observatorycharacteristics.site.SiteCharacteristics;
import alma.obsprep.bo.schedblock.FieldPattern;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.OpticalCameraSpec;
import alma.obsprep.bo.schedblock.PointingPattern;
import alma.obsprep.bo.schedblock.Reference;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.valuetypes.Latitude;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Time;

public class FieldSourceValidator extends AbstractValidator

{
    /**
     * Pointing patterns with more phase centres than this are errors; exactly 500 is accepted.
     */
    private static final int MAX_NUMBER_POINTINGS = 500;
    private Log.Logger logger = Log.logger(this);
	@Override
	protected void localValidate(BusinessObject boToCheck, ProblemListModel problems)
	{
		FieldSource fieldSource = (FieldSource)boToCheck;

		// Not used warning
		int objectsIn = fieldSource.getUsedCount();
		// An unused source only warns, and validation carries on.
		if (objectsIn == 0)
		{
			problems.add(DefaultProblem.createWarning(
				"Field source " + fieldSource.getName() + " is not used by any target",
				" ",
				boToCheck
			));
		}

    // The parent must be a SchedBlock; it is read here only to log the observing mode.
    SchedBlock sb = (SchedBlock)fieldSource.getParent();
    logger.fine("Obs Mode = " + sb.getModeName());

		// Must have a Field Pattern
		if ( fieldSource.getFieldPattern() == null)
		{
			problems.add(DefaultProblem.createError(
				"No Field Pattern has been specified for the FieldSource",
				"Navigate to the FieldSource, select a field pattern type, and fill in the details of that field pattern",
				boToCheck
			));
			// Returning skips every later check, including names and coordinates, because the
			// pattern-type and pointing-count checks dereference the pattern.
			return;
		}

		// Cannot have a 0-pointing pointing list
		if (  fieldSource.getFieldPatternType().equals(
		              FieldPattern.TYPE_POINT )
		              &&  
			((PointingPattern)fieldSource.getFieldPattern()).getPhaseCenterCoordinatesCount() == 0)
		{
			// The && short-circuits, so the PointingPattern cast is made only when the type is the
			// point type.
			problems.add(DefaultProblem.createError(
				"Number of pointings in the Pointing Field Pattern is 0",
				"Navigate to the FieldSource and add at least one pointing position to the field pattern",
				boToCheck
			));
		}

    // Name is not blank
    if ("".equals(fieldSource.getName()))
		{
			// A blank display name is only a warning, while a blank source name below is an error;
			// "".equals tolerates a null name without throwing.
			problems.add(DefaultProblem.createWarning(
				"Fieldsource name is blank",
				"Navigate to the FieldSource and enter a name",
				boToCheck
			));
		}

		// Name is not blank
		if ("".equals(fieldSource.getSourceName()))
		{
			problems.add(DefaultProblem.createError(
				"FieldSource source name is blank",
				"Navigate to the FieldSource and enter a name",
				boToCheck
			));
		}

		// The declination must be visible from the observatory site
		SiteCharacteristics site = SiteCharacteristics.getInstance();
		Latitude obslat = site.getObsLatitude();
		SkyCoordinates fieldCoords;
		fieldCoords = fieldSource.getSourceCoordinates().getJ2000SkyCoordinates();
		// This is the angular distance in degrees between the J2000 declination and the site
		// latitude; above 90 the source stays below the horizon. For a site at -23 degrees, a
		// declination of +70 gives 93 and is rejected, while exactly 90 passes.
		double decDiff = Math.abs(
			fieldCoords.getLatitude().getContentInUnits(Latitude.UNIT_DEG) - 
			obslat.getContentInUnits(Latitude.UNIT_DEG) 
		);
		if (decDiff > 90)
		{
			problems.add(DefaultProblem.createError(
				"Target declination is never visible from " + site.getObsName(),
				"Choose another target",
				boToCheck
			));
		}

		// Coordinates of 0.0, 0.0 are flagged as a warning, not an error, since the
		// user may actually intend this as the coordinates of the target.
		if (     (fieldSource.getNonSiderealMotion() == false) 
                &&  
                (fieldSource.getIsQuery() == false) 
                &&  
                (fieldCoords.getLatitude().getContent()==0.0) 
                && 
                (fieldCoords.getLongitude().getContent()==0.0) )
		{
			// Raw contents are compared, so the unit does not matter for zero; non-sidereal and
			// query sources are exempt.
			problems.add(DefaultProblem.createWarning(
				"Your field source coordinates are 0.0, 0.0",
				"Please be sure you mean this",
				boToCheck
			));
		}
	
		// Solar system objects	
		if (     (fieldSource.getNonSiderealMotion() == true)
		              && 
		              (fieldSource.getSolarSystemObject() == FieldSource.SOLARSYSTEMOBJECT_UNSPECIFIED) )
		{
			problems.add(DefaultProblem.createError(
				"You have selected a solar system target without specifying one",
				"Choose a solar system object from the list",
				boToCheck
			));
		}

		// Ephemeris targets need an ephemeris
		if (  (fieldSource.getNonSiderealMotion() == true)
		        && 
		        (fieldSource.getSolarSystemObject() == FieldSource.SOLARSYSTEMOBJECT_EPHEMERIS)
		        && 
		        fieldSource.getSourceEphemeris().equals("") )
		{
			// Missing ephemeris text is only a warning; getSourceEphemeris must be non-null, since
			// equals is called on it.
			problems.add(DefaultProblem.createWarning(
				"You have selected an ephemeris target without providing an ephemeris",
				"Please provide an ephemeris or justify that you can provide one before observing",
				boToCheck
			));
		}
		
		// Validate reference positions	
		Reference[] leaf = fieldSource.getReference();
		// Problems found in this loop are attached to the Reference itself rather than to the
		// FieldSource.
		for (int i = 0; i < leaf.length; i++)
		{
			if (leaf[i].getIntegrationTime().getContentInUnits(Time.UNIT_S) <= 0.0)
			{
				problems.add(DefaultProblem.createError(
					"Reference position integration time is invalid", 
					"Set the time to a sensible value",
					leaf[i]));
			}
			
			if (leaf[i].getCycleTime().getContentInUnits(Time.UNIT_S) <= 0.0)
			{
				problems.add(DefaultProblem.createError(
					"Reference position cycle time is invalid", 
					"Set the time to a sensible value",
					leaf[i]));
			}
			
			// Only the sign is tested, so default units suffice here.
			if (leaf[i].getSubScanDuration().getContentInDefaultUnits() <= 0.0)
			{
				problems.add(DefaultProblem.createError(
					"Reference position subscan duration is invalid", 
					"Set the time to a sensible value",
					leaf[i]));
			}

			// USE THE INSTRUMENT SETUP TO BE SURE THAT THE REFERENCE POSITION
			// INTEGRATION TIME HAS A VALID VALUE

			// Check subscan duration vs integration time.
			// The subscan duration is a multiple of the 
			// integration time.
			for (Target target : fieldSource.getTargetList())
			{
				// Targets with no instrument or an optical camera are skipped; any other
				// instrument is assumed to be a SpectralSpec.
				Object absinstr = target.getAbstractInstrumentSpec();
				if ((absinstr != null) && !(absinstr instanceof OpticalCameraSpec))
				{
					SpectralSpec spspec = (SpectralSpec) absinstr;
					double intDuration = spspec.getCorrelatorConfiguration().getIntegrationDuration().getContentInUnits(Time.UNIT_MS);
					double subscanDuration = leaf[i].getSubScanDuration().getContentInUnits(Time.UNIT_MS);
					// Both durations are in milliseconds, and IEEEremainder is exactly zero only
					// for an exact multiple. With a 2016 ms integration, a 10000 ms subscan leaves
					// -80 and is flagged, while 10080 leaves 0; a zero integration yields NaN,
					// which is also flagged. One error is added per mismatching target, so a
					// single reference can collect several.
					if (Math.IEEEremainder(subscanDuration, intDuration) != 0.0)
					{
							problems.add(DefaultProblem.createError(
								"Subscan duration in reference position is not a multiple of the integration duration in the associated instrument setup",
								"Correct the value of the subscan duration",
								leaf[i]
							));
					}
				}
			}	
		}

        // Check the number of pointings in the pointing pattern is reasonable
        FieldPattern fieldPattern = fieldSource.getFieldPattern();
        if (fieldPattern.isPointingPattern())
        {
            PointingPattern pp = (PointingPattern)fieldPattern;
            // The pattern is non-null here because of the early return above.
            if (pp.getPhaseCenterCoordinatesCount() > MAX_NUMBER_POINTINGS)
            {
                problems.add(DefaultProblem.createError(
		                         "Too many pointings is the field pattern (limit is " + MAX_NUMBER_POINTINGS + ")", 
		                         "Select the Field Source reduce the number of pointings",
                             boToCheck));
            }
        }
        
	}
}
