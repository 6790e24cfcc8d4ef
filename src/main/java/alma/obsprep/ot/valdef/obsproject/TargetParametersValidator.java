package alma.obsprep.ot.valdef.obsproject;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.observatorycharacteristics.policies.AlmaPolicies;
import alma.observatorycharacteristics.site.SiteCharacteristics;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.ProblemListModel;
import alma.obsprep.problems.DefaultProblem;
import alma.valuetypes.Angle;
import alma.valuetypes.Latitude;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.data.LatitudeData;

/**
 * Runs every check on one TargetParameters without returning early, so a single pass can report
 * several problems. Only the duplicate-free input is assumed to be a TargetParameters; the cast
 * fails on anything else.
 */
public class TargetParametersValidator extends AbstractValidator {

    public TargetParametersValidator() {
        super();
    }

    protected void localValidate(BusinessObject bo, ProblemListModel problemList) {

        // grab the target parameters object

        TargetParameters tp = (TargetParameters) bo;

        // find the number of degrees from 90 that the source should be allowed to be
        // this is the limit of the elevation cut off
        double offset = AlmaCapabilities.getInstance().getElLimit().getContentInUnits(Angle.UNIT_DEG);

        // latitude of the observatory site
        SiteCharacteristics sc = SiteCharacteristics.getInstance();
        Latitude obsLat = sc.getObsLatitude();

        // make sure the source position is in the J2000 frame
        SkyCoordinates j2000Pos = tp.getSourceCoordinates().getJ2000SkyCoordinates();

        // complain if the source never rises above the elevation limit
        if (Math.abs(j2000Pos.getLatitude().getContentInUnits(LatitudeData.UNIT_DEG) - obsLat.getContentInUnits(LatitudeData.UNIT_DEG)) > (90 - offset)) {
            // The highest elevation a source reaches is 90 - |dec - latitude|, so this fires when
            // that peak stays below the elevation limit. For example, at latitude -23 with a 10
            // degree limit, any declination above +57 is flagged.
            problemList.add(DefaultProblem.createError(
                    "Target declination is never visible from " + sc.getObsName(),
                    "Choose another target",
                    bo));
        }

        
        if (!tp.getNonSiderealMotion()) {
            // Both coordinates must be exactly zero; a target that is merely close to the origin
            // passes. This check is only for sidereal targets, and it is a warning rather than an
            // error.
            if ((j2000Pos.getLatitude().getContent() == 0.0) && (j2000Pos.getLongitude().getContent() == 0.0)) {
                problemList.add(DefaultProblem.createWarning("Your field source coordinates are 0.0, 0.0",
                        "Please be sure you mean this - OK for ToO goals",
                        bo));
            }

        }

        // An unspecified solar system object is an error, but a chosen ephemeris object with an
        // empty ephemeris below is only a warning.
        if (tp.getNonSiderealMotion() && (tp.getSolarSystemObject() == TargetParameters.SOLARSYSTEMOBJECT_UNSPECIFIED)) {
            problemList.add(DefaultProblem.createError(
                    "You have selected a solar system target without specifying one",
                    "Choose a solar system object from the list",
                    bo));
        }

        if (tp.getNonSiderealMotion() && (tp.getSolarSystemObject() == TargetParameters.SOLARSYSTEMOBJECT_EPHEMERIS)
                && (tp.getSourceEphemeris().equals(""))) {
            problemList.add(DefaultProblem.createWarning(
                    "You have selected an ephemeris target without providing an ephemeris",
                    "Please provide an ephemeris or justify that you can provide one before observing",
                    bo));
        }

        // check the pointings 

        boolean ptg = tp.isPointingPattern();
        if (ptg) {
            // Pointing counts are checked only for a pointing pattern. Both bounds are inclusive,
            // so a count equal to the policy maximum is accepted.
            if (tp.getFieldSinglePointCount() < 1) {
                problemList.add(DefaultProblem.createError(
                        "No pointings specified in the Field Setup!",
                        "Select the Field Setup in the Science Goal and ensure there is at least one pointing",
                        bo));
            }
            if (tp.getFieldSinglePointCount() > AlmaPolicies.getInstance().getMaxNumberPointings()) {
                problemList.add(DefaultProblem.createError(
                        "Too many pointings specified in the Field Setup!",
                        "Select the Field Setup in the Science Goal and ensure there are no more than " + AlmaPolicies.getInstance().getMaxNumberPointings(),
                        bo));
            }
        }

        // Zero is rejected as well, so the peak flux must be strictly positive.
        if ((tp.getExpectedProperties().getExpectedPeakFluxDensity().getContentInUnits(Sensitivity.UNIT_JY) <= 0)) {
            problemList.add(DefaultProblem.createError(
                    "Expected peak flux density is too small",
                    "Select the Target Parameters " + getTargetParametersName(tp) + " in the Science Goal and enter a valid value",
                    bo));

        }

        // now check the expected line width: it must be set and not negative
        if (!tp.getExpectedProperties().gettrueExpectedLineWidth().hasContent()) {

            // no value for line width
            problemList.add(DefaultProblem.createError(
                    "There is no value for the expected line width",
                    "Select the Target Parameters " + getTargetParametersName(tp) + " in the Science Goal and enter a valid value",
                    bo));

        } else {
            // Only negative widths are rejected; zero is accepted, unlike the flux check above.
            if (tp.getExpectedProperties().getExpectedLineWidth().getContentInGHz() < 0.0) {

                // the value we have is negative
                problemList.add(DefaultProblem.createError(
                        "Expected line width is invalid",
                        "Select the Target Parameters " + getTargetParametersName(tp) + " in the Science Goal and enter a valid value",
                        bo));
            }
        }

        // and finally, do a quick check on the expected polarization value
        if ((tp.getExpectedProperties().getDesiredPolarizationPercentage() < 0)
                || (tp.getExpectedProperties().getDesiredPolarizationPercentage() > 100)) {

            // the polarization value lies outside the 0-100 % range
            problemList.add(DefaultProblem.createError(
                    "Expected polarization value is invalid",
                    "Select the Target Parameters " + getTargetParametersName(tp) + " in the Science Goal and enter a valid value",
                    bo));
        }

    } // localValidate()

    /**
     * convenience method for getting a reasonable string from a target parameter name.
     * if param has no name, a generic string is returned in its place
     * 
     * @param param The target parameter object
     * 
     * @return String
     */
    private String getTargetParametersName(TargetParameters param) {

        String name = param.getSourceName();

        // Null and empty names both fall back to the placeholder, so callers always get something
        // like "(no source name)".
        if ((name == null) || (name.length() == 0)) {
            name = "no source name";
        }

        return "(" + name + ")";
    }
}
