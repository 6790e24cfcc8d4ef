/*
 * Builds the target field sources of an observatory goal and passes them to a shared
 * calibrated-goal worker, which then works out calibrators, targets and observing groups; every
 * getter besides getRepresentativeFieldSource just forwards to that worker. The constructor adds
 * the targets to the list the worker returns and only then calls calculate, so the calculation
 * runs after the targets are in place. Targets come either from one virtual query source or from
 * one field source per user-defined target parameter set. Every field pattern built here is a
 * single pointing at zero relative offset.
 */
package alma.obsprep.services.generator;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.obsproject.CalibrationTargetProperties;
import alma.obsprep.bo.obsproject.ObservatoryGoal;
import alma.obsprep.bo.obsproject.ObservatoryGoalTargetParameters;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.ObservingGroup;
import alma.obsprep.bo.schedblock.PointingPattern;
import alma.obsprep.bo.schedblock.QuerySource;
import alma.obsprep.bo.schedblock.SourceProperty;
import alma.obsprep.bo.schedblock.Target;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class
ObservatoryGoalFieldSourceWorker {

    private final CalibratedGoalFieldSourceWorker worker; //< delegate class
    private final ObservatoryGoal goal;

    public ObservatoryGoalFieldSourceWorker(final ObservatoryGoal goal) {
	this.worker = new CalibratedGoalFieldSourceWorker(goal);
	this.goal = goal;
	// Must come before calculate; it adds into the list the worker hands back rather than building
	// a separate one.
	addTargetFieldSources(worker.getTargetFieldSources());
	worker.calculate();
    }

    /* delegate methods */
    public Queue<FieldSource> getCalibratorFieldSources(final String intent) {
        return worker.getCalibratorFieldSources(intent);
    }

    public Queue<Target> getCalibratorTargets(final String intent) {
        return worker.getCalibratorTargets(intent);
    }

    public ObservingGroup getTargetsObservingGroup() {
        return worker.getTargetsObservingGroup();
    }

    public ObservingGroup getInitialCalibrationObservingGroup() {
        return worker.getInitialCalibrationObservingGroup();
    }

    public List<Target>
    getTargets() {
        return worker.getTargets();
    }

    public List<FieldSource>
    getTargetFieldSources() {
        return worker.getTargetFieldSources();
    }

    /**
     * Picks the first target field source, or null when the list is empty; for a query goal this
     * is the single virtual field source.
     */
    public FieldSource getRepresentativeFieldSource() {
        List<FieldSource> fieldSourceList = getTargetFieldSources();
        if (fieldSourceList.size() > 0)
            return fieldSourceList.get(0);

        return null;
    }

    private void addTargetFieldSources(final List<FieldSource> list) throws WizardSBGenerationException {

        final List<FieldSource> targetFieldSources;
        // A query goal always yields exactly one field source; otherwise there is one per target
        // parameter entry, in the same order, and zero if there are none.
        if (goal.getUseQuery())
            targetFieldSources = getTargetFieldSourcesForQuery();
        else
            targetFieldSources = getFieldSourcesForUserDefinedTargets();

        list.addAll(targetFieldSources);
    }

    private List<FieldSource> getFieldSourcesForUserDefinedTargets() {

        final List<FieldSource> list = new ArrayList<FieldSource>();

        for (ObservatoryGoalTargetParameters targetParameters :
                 goal.getObservatoryGoalTargetParameters()) {

            FieldSource fieldSource = FieldSource.createFieldSource();
            setupTargetFieldSource(targetParameters, fieldSource);

            list.add(fieldSource);
        }

        return list;
    }

    private List<FieldSource> getTargetFieldSourcesForQuery() {

        // The goal's query parameters are wrapped in a QuerySource, which is attached to a field
        // source flagged as a query.
        QuerySource querySource = 
            QuerySource.createQuerySource(goal.getObservatoryGoalQueryParameters());
        FieldSource fieldSource = FieldSource.createFieldSource();
        fieldSource.setIsQuery(true);
        fieldSource.setQuerySource(querySource);
        fieldSource.setName("Virtual field source");
        // Copies the name just set, so both the name and the source name are "Virtual field
        // source".
        fieldSource.setSourceName( fieldSource.getName() );
        fieldSource.setFieldPattern(getPointingPattern());

        final List<FieldSource> list = new ArrayList<FieldSource>();
        list.add(fieldSource);

        return list;
    }

    private void setupTargetFieldSource(
        final ObservatoryGoalTargetParameters targetParameters,
	final FieldSource fieldSource) {

        // The source name is set even when it is null, but the field name is replaced only when
        // the true source name is non-null; otherwise the field source keeps its default name.
        fieldSource.setSourceName( targetParameters.gettrueSourceName() );

        if (targetParameters.gettrueSourceName() != null)
            fieldSource.setName(targetParameters.getSourceName());

        // Coordinates and velocity are deep-copied, so later edits to the goal's objects do not
        // reach the field source.
        BusinessObject bo = targetParameters.gettrueSourceCoordinates();
        if (bo != null)
            fieldSource.setSourceCoordinates((SkyCoordinates)bo.deepCopy() );

        bo = targetParameters.gettrueSourceVelocity();
        if (bo != null)
            fieldSource.setSourceVelocity((Velocity)bo.deepCopy() );

        // Each calibration target property becomes one SourceProperty holding copies of its flux
        // and frequency.
        for (CalibrationTargetProperties calibrationTargetProperties :
                 targetParameters.getCalibrationTargetProperties()) {

            SourceProperty sourceProperty = SourceProperty.createSourceProperty();

            sourceProperty.setSourceFluxI(calibrationTargetProperties.getFlux().deepCopy());
            sourceProperty.setSourceFrequency(calibrationTargetProperties.getFrequency().deepCopy());

            fieldSource.addSourceProperty(sourceProperty);
        }

        // A new pattern is built for each field source, so no two of them share one pattern
        // object.
        PointingPattern fieldPattern = getPointingPattern();
        fieldSource.setFieldPattern(fieldPattern);

        fieldSource.setIsQuery(false);
        fieldSource.setNonSiderealMotion(false);
    }

    /**
     * The pattern has a single phase centre at a relative offset of 0 arcmin in both longitude and
     * latitude, which points at the source position itself; each call returns a new object.
     */
    private PointingPattern getPointingPattern() {
        PointingPattern pointingPattern = PointingPattern.createPointingPattern();
        pointingPattern.setType(PointingPattern.TYPE_POINT);

        SkyCoordinates skyCoordinates = 
            SkyCoordinates.createSkyCoordinates(SkyCoordinates.TYPE_RELATIVE);

        skyCoordinates.setLongitude(Longitude.createLongitude(0.0, Longitude.UNIT_ARCMIN));
        skyCoordinates.setLatitude( Latitude.createLatitude(  0.0, Latitude.UNIT_ARCMIN));
        pointingPattern.setPhaseCenterCoordinates(
            new SkyCoordinates[]{skyCoordinates});
        return pointingPattern;
    }
}
