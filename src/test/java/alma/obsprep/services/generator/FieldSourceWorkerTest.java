/*
 * Tests how FieldSourceWorker turns the target parameters of a science goal into field sources and
 * targets, and how ObservatoryGoalFieldSourceWorker does the same for an observatory goal. The
 * SchedBlock generator is checked to take its field sources from that work. A rectangle field
 * becomes a pointing mosaic for the default array and a rectangle pattern for another array.
 * Invalid field setups make the worker's constructor throw WizardSBGenerationException.
 */
package alma.obsprep.services.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.CalibrationTargetProperties;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObservatoryGoal;
import alma.obsprep.bo.obsproject.ObservatoryGoalTargetParameters;
import alma.obsprep.bo.obsproject.Rectangle;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.PointingPattern;
import alma.obsprep.bo.schedblock.RectanglePattern;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.ot.valdef.SampleProjects;
import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;

import org.junit.Test;

/** The field sources of the scheduling blocks of a science goal and of an observatory goal. */
public class FieldSourceWorkerTest {

    /**
     * Builds an M83 goal whose only field is a 2 × 1 arcmin rectangle at position angle 30
     * degrees, with the given pointing spacing.
     */
    private static ScienceGoal rectangleGoal(double spacingArcsec) {
        ScienceGoal goal = SampleProjects.goal("M83", 204.25, -29.87);
        TargetParameters tp = goal.getTargetParameters(0);
        // The sample single point is removed first, leaving the rectangle as the one field that
        // this type allows.
        tp.removeField(tp.getField(0));
        tp.setType(TargetParameters.TYPE_F_SINGLERECTANGLE);
        Rectangle r = Rectangle.createRectangle();
        r.getLong().setContentAndUnit(2, Angle.UNIT_ARCMIN);
        r.getShort().setContentAndUnit(1, Angle.UNIT_ARCMIN);
        r.getSpacing().setContentAndUnit(spacingArcsec, Angle.UNIT_ARCSEC);
        r.getPALong().setContentAndUnit(30, Angle.UNIT_DEG);
        tp.addField(r);
        return goal;
    }

    @Test
    public void fieldSourcesOfGoals() {
        ScienceGoal goal = SampleProjects.goal("NGC253", 11.888, -25.288);
        TargetParameters tp = goal.getTargetParameters(0);
        tp.addField(SinglePoint.createSinglePoint());
        tp.addField(SinglePoint.createSinglePoint());
        FieldSourceWorker worker = new FieldSourceWorker(goal);
        // All three pointings of one target go into a single field source.
        assertEquals(1, worker.getTargetFieldSources().size());
        FieldSource fs = worker.getTargetFieldSources().get(0);
        assertEquals("Primary:", fs.getName());
        assertEquals("NGC253", fs.getSourceName());
        assertEquals(-25.288, fs.getSourceCoordinates().getLatitude().getContentInUnits(Angle.UNIT_DEG), 1e-9);
        // a continuum at a sky frequency is observed at zero velocity
        assertEquals(0, fs.getSourceVelocity().getCenterVelocity().getContent(), 0);
        // The sample field and the two added ones give three phase centres.
        assertEquals(3, ((PointingPattern) fs.getFieldPattern()).getPhaseCenterCoordinatesCount());
        // The worker writes names into the goal's own fields, numbering them after the source
        // name.
        assertEquals("NGC253-3", tp.getFieldSinglePoint()[2].getCentre().getFieldName());
        assertEquals(1, worker.getTargets().size());
        assertEquals(fs, worker.getTargets().get(0).getFieldSource());
        assertEquals(worker.getTargets(), worker.getScienceTargets());
        // The goal lists no calibrators, so there is no phase calibrator field source.
        assertTrue(worker.getCalibratorFieldSource("Phase").isEmpty());
        // the SchedBlock generator takes its field sources from the worker
        ObsProject project = ObsProject.createObsProject();
        project.getObsProgram().addAbstractScienceGoal(goal);
        SchedBlock sb = new StandardInterferometrySBGenerator(goal, project.getObsProgram().getObsPlan()).generate().get(0);
        assertEquals(3, ((PointingPattern) sb.getFieldSource()[0].getFieldPattern()).getPhaseCenterCoordinatesCount());
        assertEquals(sb.getFieldSource()[0], sb.getTarget()[0].getFieldSource());
        // A generated SchedBlock passes validation with nothing at warning level or worse.
        assertEquals(0, AbstractValidator.validateTree(sb, false).getProblems().stream().filter(p -> p.isWarningOrWorse()).count());

        // a rectangle: a mosaic for the 12 m array, the rectangle itself for another array
        fs = new FieldSourceWorker(rectangleGoal(12)).getTargetFieldSources().get(0);
        // With 12 arcsec spacing, 120 / 12 + 1 = 11 points along the long side and 60 / 12 + 1 = 6
        // along the short side give 66 pointings.
        assertEquals(11 * 6, ((PointingPattern) fs.getFieldPattern()).getPhaseCenterCoordinatesCount());
        fs = new FieldSourceWorker("SEVEN-M", rectangleGoal(12)).getTargetFieldSources().get(0);
        RectanglePattern rectangle = (RectanglePattern) fs.getFieldPattern();
        // For SEVEN-M the rectangle is kept as given: 2 arcmin = 120 arcsec long, 1 arcmin = 60
        // arcsec short, at 30 degrees.
        assertEquals(120, rectangle.getLongitudeLength().getContentInUnits(Angle.UNIT_ARCSEC), 1e-9);
        assertEquals(60, rectangle.getLatitudeLength().getContentInUnits(Angle.UNIT_ARCSEC), 1e-9);
        assertEquals(30, rectangle.getOrientation().getContentInUnits(Angle.UNIT_DEG), 1e-9);
        // its centre on the sky is the target position plus the offset
        Rectangle offset = (Rectangle) rectangleGoal(12).getTargetParameters(0).getField(0);
        // 36 arcsec is 0.01 degree.
        offset.getCentre().getLongitude().setContentAndUnit(36, Angle.UNIT_ARCSEC);
        offset.getCentre().getLatitude().setContentAndUnit(36, Angle.UNIT_ARCSEC);
        // The longitude offset is divided by cos(declination), so 0.01 degree on the sky at -29.87
        // degrees is about 0.0115 degree of right ascension.
        assertEquals(204.25 + 0.01 / Math.cos(Math.toRadians(-29.87)),
                offset.getFieldCenterCoordinates().getLongitude().getContentInUnits(Angle.UNIT_DEG), 1e-9);
        // Latitude offsets add directly: -29.87 + 0.01 = -29.86.
        assertEquals(-29.86, offset.getFieldCenterCoordinates().getLatitude().getContentInUnits(Angle.UNIT_DEG), 1e-9);

        ObservatoryGoal og = ObservatoryGoal.createObservatoryGoal();
        og.setUseQuery(true);
        // A query goal has no real source, so it gets one virtual field source with a single
        // pointing.
        fs = new ObservatoryGoalFieldSourceWorker(og).getRepresentativeFieldSource();
        assertEquals("Virtual field source", fs.getSourceName());
        assertTrue(fs.getIsQuery());
        assertEquals(1, ((PointingPattern) fs.getFieldPattern()).getPhaseCenterCoordinatesCount());
        og.setUseQuery(false);
        for (String name : new String[] {"3C273", "3C279"}) {
            ObservatoryGoalTargetParameters t = ObservatoryGoalTargetParameters.createObservatoryGoalTargetParameters();
            t.setSourceName(name);
            CalibrationTargetProperties p = CalibrationTargetProperties.createCalibrationTargetProperties();
            p.setFlux(Flux.createFlux(9.5, Flux.UNIT_JY));
            p.setFrequency(Frequency.createFrequencyGHZ(91.5));
            t.addCalibrationTargetProperties(p);
            og.addObservatoryGoalTargetParameters(t);
        }
        // Without a query, each listed target gets its own field source and target, named after
        // the source.
        ObservatoryGoalFieldSourceWorker ogw = new ObservatoryGoalFieldSourceWorker(og);
        assertEquals(2, ogw.getTargetFieldSources().size());
        fs = ogw.getTargetFieldSources().get(1);
        assertEquals("3C279", fs.getName());
        assertEquals(9.5, fs.getSourceProperty()[0].getSourceFluxI().getContentInUnits(Flux.UNIT_JY), 0);
        assertEquals(2, ogw.getTargets().size());
    }

    @Test
    public void invalidFieldsAreRefused() {
        // Each case holds a key that picks the breakage and the exact message expected from the
        // worker.
        String[][] cases = {{"0", "Mapping rectangle definition is invalid. Check your science goal"},
            {"2", "A TargetParameter can not have more than 1 fields for this type : 2 fields found in type F_SingleRectangle"},
            {"type", "Unknown TargetParameter type : F_Circle"},
            {"points", "Only SinglePoint is allowed for this field type : F_MultiplePoints"}};
        for (String[] c : cases) {
            // Only the "0" case uses zero spacing, which makes the rectangle invalid.
            ScienceGoal goal = rectangleGoal(c[0].equals("0") ? 0 : 12);
            TargetParameters tp = goal.getTargetParameters(0);
            if (c[0].equals("2")) {
                // A second rectangle breaks the one-field rule of the rectangle type.
                tp.addField(Rectangle.createRectangle());
            } else if (c[0].equals("type")) {
                tp.setType("F_Circle");
            } else if (c[0].equals("points")) {
                // The multiple-points type accepts only single points, so the rectangle field is
                // refused.
                tp.setType(TargetParameters.TYPE_F_MULTIPLEPOINTS);
            }
            try {
                new FieldSourceWorker(goal);
                // Reaching this line means the constructor did not throw, and the test fails with
                // the expected message.
                throw new AssertionError(c[1]);
            } catch (WizardSBGenerationException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
    }
}
