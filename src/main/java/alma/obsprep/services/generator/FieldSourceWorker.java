package alma.obsprep.services.generator;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.obsproject.CalibrationTargetParameters;
import alma.obsprep.bo.obsproject.ControlBlock;
import alma.obsprep.bo.obsproject.Rectangle;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.schedblock.CirclePattern;
import alma.obsprep.bo.schedblock.CrossPattern;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.ObservingGroup;
import alma.obsprep.bo.schedblock.PointingPattern;
import alma.obsprep.bo.schedblock.RectanglePattern;
import alma.obsprep.bo.schedblock.SpiralPattern;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.ot.editors.spatialvisual.RectangleMosaic;
import alma.valuetypes.Angle;
import alma.valuetypes.AngularVelocity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Speed;
import alma.valuetypes.Velocity;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**            
 *  Convenience class to perform the conversion from
 *  TargetParameters (Obsproject package) to FieldSource (SBL package)
 *  and encapsulating the calibrator logic.
 */
public class FieldSourceWorker {

    private final CalibratedGoalFieldSourceWorker worker; //< delegate class
    protected final ScienceGoal scienceGoal; //< immediate struct. parent 
    protected String arrayType = ControlBlock.ARRAYREQUESTED_TWELVE_M;

    /**
     * The FieldSource created for the sole TargetParameters of the
     * ScienceGoal, if any.
     */
    private FieldSource representativeFieldSource = null;

    /**
     * @param arrayType requested array type, e.g.
     * <tt>ControlBlock.ARRAYREQUESTED_TWELVE_M</tt>
     * @param scienceGoal constructor will create delegate and calculate
     * all targets, field sources and observing groups for this goal.
     */
    public FieldSourceWorker(final String arrayType, 
			     final ScienceGoal scienceGoal) {
	this.worker = new CalibratedGoalFieldSourceWorker(scienceGoal);
	// scienceGoal must be set before addTargetFieldSources, which validates and iterates its
	// target parameters.
	this.scienceGoal = scienceGoal;
	// arrayType must be assigned before addTargetFieldSources runs, because setupFieldPattern
	// reads it to decide whether a rectangle becomes a standard mosaic.
	this.arrayType = arrayType;
	// The goal's field sources are appended to the delegate's list before calculate() is called.
	addTargetFieldSources(worker.getTargetFieldSources());
	worker.calculate();
    }

    /**
     * Convenience constructor that does not require an array type; the
     * twelve metre array is used by default.
     */
    public FieldSourceWorker(final ScienceGoal scienceGoal) {
	this.worker = new CalibratedGoalFieldSourceWorker(scienceGoal);
	this.scienceGoal = scienceGoal;
	// arrayType keeps its twelve metre default here, so rectangle fields always get the standard
	// mosaic.
	addTargetFieldSources(worker.getTargetFieldSources());
	worker.calculate();
    }

    /**
     * Creates the FieldSources for each TargetParameter.  The cardinality
     * and ordering is therefore the same as TargetParameter[].
     */
    private void addTargetFieldSources(final List<FieldSource> list) throws WizardSBGenerationException {      

	// Every TargetParameters is validated before any FieldSource is built, so one bad entry throws
	// before anything is appended. Validation also renames multiple-point fields, and those names
	// must be set before the centres are deep-copied into the pointing pattern.
	validate();

	for (TargetParameters targetParameters : scienceGoal.getTargetParameters()) {

	    FieldSource fieldSource = FieldSource.createFieldSource();
	    setupFieldSource(targetParameters, fieldSource);

	    /**
	     * Keep a reference to the FieldSource of the "sole" TargetParameter
	     * (see getSoleTargetParameters() ).
	     */
	    if (targetParameters == scienceGoal.getSoleTargetParameters())
		representativeFieldSource = fieldSource;

	    list.add(fieldSource);
	}
    }

    /**
     * Checks the field definitions of all target parameters.
     */
    protected void validate() throws WizardSBGenerationException {

	TargetParameters[] targetParameterArray = 
	    scienceGoal.getTargetParameters();

	/**
	 * Caution: do not bother to continue processing if one of the parameters
	 * lacks a valid type, which will mean that we cannot validate the fields.
	 * Do this by delegating the validation to an inner function, which
	 * itself will fail if the type value is bad.
	 */
	for (TargetParameters targetParameters : targetParameterArray) {
	    validate(targetParameters);		
	}

    }

    /**
     * Only multiple-point and single-rectangle types pass. Any other type, including null, throws.
     * This method also rewrites field names in place.
     */
    private void validate(final TargetParameters targetParameters) throws WizardSBGenerationException {

	String type = targetParameters.getType();

	if (TargetParameters.TYPE_F_MULTIPLEPOINTS.equals(type)) {

	    // Every field of a multiple-point target must be a SinglePoint.
	    if (targetParameters.getFieldSinglePointCount() != 
			targetParameters.getFieldCount()) {

		String s = "Only SinglePoint is allowed for this field type : " 
		    + type;
		throw new WizardSBGenerationException(s);
	    }

	    int count = 0;

	    /**
	     * We rewrite the field names as the source name followed by
	     * a running number.
	     */
	    String commonName = targetParameters.getSourceName();
	    commonName += "-";

	    for (SinglePoint fieldSinglePoint : 
		     targetParameters.getFieldSinglePoint()) {

		// Pre-increment numbers the fields from 1. For example, source "src" gives "src-1",
		// "src-2", "src-3".
		String tempName = commonName + ++count;
		fieldSinglePoint.getCentre().setFieldName(tempName);
	    }
	}
	else if (TargetParameters.TYPE_F_SINGLERECTANGLE.equals(type)) {

	    // At most one field is allowed. Field 0 is then cast to Rectangle, so a field of another
	    // class throws ClassCastException.
	    if (targetParameters.getFieldCount() > 1) {

		String s = 
		    "A TargetParameter can not have more than 1 fields for this type : " 
		    + targetParameters.getFieldCount() + " fields found in type " + type;
		throw new WizardSBGenerationException(s);
	    }

	    final Rectangle rectangle = 
		(Rectangle) targetParameters.getField(0);

	    // Long side, short side and spacing must each be strictly positive in default units. Zero
	    // is rejected.
	    if ( (rectangle.getLong().getContentInDefaultUnits() <= 0d) ||
		 (rectangle.getShort().getContentInDefaultUnits() <= 0d) ||
		 (rectangle.getSpacing().getContentInDefaultUnits() <= 0d) ) {

		String s = 
		    "Mapping rectangle definition is invalid. Check your science goal";
		throw new WizardSBGenerationException(s);
	    }
	}
	else {
	    String s = "Unknown TargetParameter type : " + type;
	    throw new WizardSBGenerationException(s);
	}
    }

    /**
     * This value is set when the target field sources are created.
     */
    protected FieldSource getRepresentativeFieldSource() {
	// Stays null until the target field sources are built, and also when no TargetParameters is
	// the identical object returned by getSoleTargetParameters().
	return representativeFieldSource;
    }

    protected void setupFieldSource(final TargetParameters targetParameters,
				    final FieldSource fieldSource) {
	// Every science target field source gets the same name, "Primary:".
	fieldSource.setName("Primary:");
	fieldSource.setSourceName(targetParameters.gettrueSourceName());

	BusinessObject bo;
	// Each optional value is set only when non-null, and then through deepCopy(). A null leaves
	// the field source's own value untouched.
	if ((bo = targetParameters.gettrueSourceCoordinates()) != null)
	    fieldSource.setSourceCoordinates((SkyCoordinates) bo.deepCopy());
	if ((bo = targetParameters.gettruePmRA()) != null)
	    fieldSource.setPMRA((AngularVelocity) bo.deepCopy());
	if ((bo = targetParameters.gettruePmDec()) != null)
	    fieldSource.setPMDec((AngularVelocity) bo.deepCopy());
	if ((bo = targetParameters.gettrueParallax()) != null) 
	    fieldSource.setParallax((Angle) bo.deepCopy());
	fieldSource.setNonSiderealMotion(targetParameters.gettrueNonSiderealMotion());

	String s;
	// The solar system object fills the source name only when it is empty. Because this runs
	// before the ephemeris check, it wins when both are present.
	if ((s = targetParameters.getSolarSystemObject()) != null) {
	    fieldSource.setSolarSystemObject(s);
	    if (fieldSource.gettrueSourceName().equals(""))
		fieldSource.setSourceName(s);
	}
	if ((s = targetParameters.gettrueSourceEphemeris()) != null) {
	    fieldSource.setSourceEphemeris(s);
	    if (fieldSource.gettrueSourceName().equals(""))
		fieldSource.setSourceName("Ephemeris Object");
	}

	// The velocity is copied first so that the zeroing below changes the field source's velocity.
	if ((bo = targetParameters.gettrueSourceVelocity()) != null) {
	    fieldSource.setSourceVelocity((Velocity) bo.deepCopy());
	}

	/* For a single continuum whose frequency is a sky frequency,
	 * the source velocity is set to zero.
	 **/
	if (
            scienceGoal.gettrueSpectralSetupParameters().isSingleContinuum() && (
	        scienceGoal.gettrueSpectralSetupParameters().getScienceSpectralWindow(0).getIsSkyFrequency()
	        )
        ) {
            // Only spectral window 0 decides whether the centre velocity is reset to 0 km/s.
            fieldSource.getSourceVelocity().setCenterVelocity(Speed.createSpeed(0.0, Speed.UNIT_KM_S));
	}

	setupFieldPattern(targetParameters, fieldSource); //< logic differs by parameters.getType()
    }

    /**
     * Unlike the science overload, this sets no name, proper motion, parallax, ephemeris or field
     * pattern, and never zeroes the velocity.
     */
    protected void setupFieldSource(final CalibrationTargetParameters targetParameters,
				    final FieldSource fieldSource) {
	fieldSource.setSourceName(targetParameters.gettrueSourceName());

	BusinessObject bo;
	if ((bo = targetParameters.gettrueSourceCoordinates()) != null)
	    fieldSource.setSourceCoordinates((SkyCoordinates) bo.deepCopy());
	fieldSource.setNonSiderealMotion(targetParameters.gettrueNonSiderealMotion());
	String s;
	if ((s = targetParameters.getSolarSystemObject()) != null) {
	    fieldSource.setSolarSystemObject(s);
	    if (fieldSource.gettrueSourceName().equals(""))
		fieldSource.setSourceName(s);
	}
	if ((bo = targetParameters.gettrueSourceVelocity()) != null)
	    fieldSource.setSourceVelocity((Velocity) bo.deepCopy());
    }

    /**
     * Types other than the two handled leave the field pattern unset. validate() rejects such
     * types beforehand.
     */
    protected void setupFieldPattern(final TargetParameters targetParameters,
				     final FieldSource fieldSource) {

	if (TargetParameters.TYPE_F_MULTIPLEPOINTS.equals(targetParameters.getType())) {

	    PointingPattern fieldPattern = PointingPattern.createPointingPattern();
	    fieldSource.setFieldPattern(fieldPattern);
	    setupPointingPattern(targetParameters, fieldPattern);
	    return;
	}

	if (TargetParameters.TYPE_F_SINGLERECTANGLE.equals(targetParameters.getType())) {

	    RectanglePattern fieldPattern = RectanglePattern.createRectanglePattern();
	    fieldSource.setFieldPattern(fieldPattern);
	    setupRectanglePattern(targetParameters, fieldPattern);
	    // Only the twelve metre array replaces the rectangle with a mosaic. Other arrays keep the
	    // RectanglePattern.
	    if (arrayType.equals(ControlBlock.ARRAYREQUESTED_TWELVE_M))
		setupStandardMosaic(targetParameters, fieldSource);
	    return;
	}
    }

    protected void setupPointingPattern(final TargetParameters targetParameters,
					final PointingPattern fieldPattern) {
	for (SinglePoint singlePoint : targetParameters.getFieldSinglePoint())
	    fieldPattern.addPhaseCenterCoordinates(singlePoint.getCentre().deepCopy());
    }

    protected void setupRectanglePattern(final TargetParameters targetParameters,
					 final RectanglePattern fieldPattern) {

	// Only the first rectangle is used. validate() allows at most one field.
	Rectangle fieldRectangle = targetParameters.getFieldRectangle()[0];

	fieldPattern.setPatternCenterCoordinates(fieldRectangle.getCentre().deepCopy());
	fieldPattern.setScanningCoordinateSystem(fieldRectangle.getFieldCenterCoordinates().getSystem());
	fieldPattern.setOrientation(fieldRectangle.getPALong().deepCopy());
	fieldPattern.setOrthogonalStep(fieldRectangle.getSpacing().deepCopy());

	// Lengths are stored in arcsec. For example, a 2 arcmin long side becomes 120 arcsec.
	fieldPattern.getLongitudeLength().setContent(fieldRectangle.getLong().getContentInUnits(Angle.UNIT_ARCSEC));
	fieldPattern.getLongitudeLength().setUnit(Angle.UNIT_ARCSEC);
	fieldPattern.getLatitudeLength().setContent(fieldRectangle.getShort().getContentInUnits(Angle.UNIT_ARCSEC));
	fieldPattern.getLatitudeLength().setUnit(Angle.UNIT_ARCSEC);
    }

    /**
     * Replaces the rectangle pattern by the pointing pattern of a standard
     * mosaic with the rectangle's spacing.
     */
    protected void setupStandardMosaic(final TargetParameters targetParameters,
				       final FieldSource fieldSource) {

	RectanglePattern fieldPattern = (RectanglePattern) fieldSource.getFieldPattern();
	fieldPattern.setDefaultMosaicParameters();

	Rectangle fieldRectangle = targetParameters.getFieldRectangle()[0];
	// Default mosaic parameters come first, then the spacing is overwritten in arcsec.
	fieldPattern.getMosaicParameters().setSpacing(fieldRectangle.getSpacing().getContentInUnits(Angle.UNIT_ARCSEC));

	RectangleMosaic rectangleMosaic = new RectangleMosaic() {
		@Override
		public boolean abortsByTooManyPointings() {
		    return true;
		}
	    };

	// getPointingPattern reads the RectanglePattern configured above from fieldSource, and the
	// result then replaces it.
	fieldSource.setFieldPattern(rectangleMosaic.getPointingPattern(fieldSource));
    }

    /* stub */
    protected void setupCirclePattern(final TargetParameters targetParameters,
				      final CirclePattern fieldPattern) throws ToBeSupportedException {
	throw new ToBeSupportedException("This feature is ot supported yet.");
    }

    /* stub */
    protected void setupSpiralPattern(final TargetParameters targetParameters,
				      final SpiralPattern fieldPattern) throws ToBeSupportedException {
	throw new ToBeSupportedException("This feature is ot supported yet.");
    }

    /* stub */
    protected void setupCrossPattern(final TargetParameters targetParameters,
				     final CrossPattern fieldPattern) throws ToBeSupportedException {
	throw new ToBeSupportedException("This feature is ot supported yet.");
    }

    /* delegate methods */

    public Queue<FieldSource> getCalibratorFieldSource(final String intent) {
	return worker.getCalibratorFieldSources(intent);
    }

    public Queue<Target> getCalibratorTarget(final String intent) {
	return worker.getCalibratorTargets(intent);
    }

    public ObservingGroup getTargetsObservingGroup() {
	return worker.getTargetsObservingGroup();
    }

    public ObservingGroup getInitialCalibrationObservingGroup() {
	return worker.getInitialCalibrationObservingGroup();
    }

    public List<Target> getTargets() {
	return worker.getTargets();
    }

    /**
     * @return The worker's targets without its calibrator targets.
     */
    public List<Target> getScienceTargets() {
	// A copy is made so the delegate's list is not changed. removeAll drops entries by equals().
	List<Target> targets = new ArrayList<>(worker.getTargets());
	targets.removeAll(worker.getCalibratorTargets());
	return targets;
    }

    /**
     * @return All target field sources for this science goal.
     */
    public List<FieldSource> getTargetFieldSources() {
	return worker.getTargetFieldSources();
    }
}
