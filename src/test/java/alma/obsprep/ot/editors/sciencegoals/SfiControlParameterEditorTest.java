/*
 * Exercises the science-goal control and performance editor on a goal's performance parameters.
 * The first test checks the beam-size fields before and after a frequency edit and opens the
 * sensitivity calculator through the editor's button. It then checks that the calculator's result
 * is written back, and probes the time-info text and the ACA necessity estimator. The second test
 * calls the model's update directly to check how each field's text is parsed and stored, and the
 * third runs the editor's main and opens the calculator from it. Swing work goes through onEdt,
 * and calculator frames are found among the visible frames and disposed.
 */
package alma.obsprep.ot.editors.sciencegoals;

import static alma.obsprep.ot.gui.toplevel.OtTestSupport.onEdt;
import static alma.obsprep.ot.editors.sciencegoals.SfiControlParameterEditor.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.models.sciencegoals.SfiControlParameterModel;
import alma.obsprep.services.etc.editor.SensitivityCalculatorEditor;
import alma.obsprep.services.etc.editor.SensitivityCalculatorModel;
import alma.obsprep.services.experts.ACANecessityEstimator;
import alma.obsprep.services.sfi.ScienceGoalWorkbookTestSupport;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;

import java.awt.Frame;

import javax.swing.JTextField;

import org.junit.Test;

/** The Control and Performance page. */
public class SfiControlParameterEditorTest {

    /**
     * Reads the text of the JTextField registered under the field id; a widget of any other type
     * would throw ClassCastException.
     */
    private static String text(SfiControlParameterEditor editor, FieldID fid) {
        return ((JTextField) editor.retrieve(fid)).getText();
    }

    /**
     * Returns the first visible frame that contains a component of the class, or null; it finds
     * the windows the editor opens on its own.
     */
    private static Frame frame(Class<?> content) {
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && ScienceGoalWorkbookTestSupport.find(f, content) != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void beamsCalculatorAndEstimates() throws Exception {
        InitServices.initModelSupportClasses();
        new ObservingToolController();
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        PerformanceParameters pp = goal.getPerformanceParameters();
        SfiControlParameterModel model = new SfiControlParameterModel(null);
        SfiControlParameterEditor editor = onEdt(() -> new SfiControlParameterEditor(model, false));
        onEdt(() -> {
            model.setDocument(pp);
            return null;
        });
        // The default parameters give these four beam sizes, formatted to two decimals with the
        // unit.
        assertEquals("51.53 arcsec", text(editor, FID_BEAMSIZE_12M));
        assertEquals("88.34 arcsec", text(editor, FID_BEAMSIZE_7M));
        assertEquals("1.55 arcsec", text(editor, FID_MAXBASELINE_BEAMSIZE));
        assertEquals("4.95 arcsec", text(editor, FID_COMPACTMAXBASELINE_BEAMSIZE));
        onEdt(() -> {
            // Setting 230 GHz through the frequency model's controller shrinks all three beams
            // checked next; the compact max-baseline beam is not rechecked.
            model.getFrequencyModel().getController().widgetUpdated(null, FID_FREQUENCY_VALUE, "230");
            return null;
        });
        assertEquals("22.40 arcsec", text(editor, FID_BEAMSIZE_12M));
        assertEquals("38.41 arcsec", text(editor, FID_BEAMSIZE_7M));
        assertEquals("0.67 arcsec", text(editor, FID_MAXBASELINE_BEAMSIZE));

        onEdt(() -> {
            // The button press is delivered as a controller update carrying the button's label,
            // and the calculator opens as its own frame.
            model.getController().widgetUpdated(editor, FID_ETCBUTTON, "Sensitivity Calculator");
            return null;
        });
        Frame calculator = frame(SensitivityCalculatorEditor.class);
        assertNotNull(calculator);
        SensitivityCalculatorModel etc = ScienceGoalWorkbookTestSupport.find(calculator, SensitivityCalculatorEditor.class).getModel();
        // The calculator is seeded from the goal: an observing frequency of 230 GHz and a 7.5 GHz
        // bandwidth.
        assertEquals(230, etc.getParams().getObservingFrequency().getContentInGHz(), 1e-9);
        assertEquals(7.5, etc.getParams().getBandwidth().getContentInGHz(), 1e-9);
        // One hour of 12 m integration, then Calculate through the calculator's own controller.
        etc.getParams().array12m.getIntegrationTime().setContentAndUnit(1, "h");
        onEdt(() -> {
            etc.getController().widgetUpdated(null, SensitivityCalculatorModel.CALCULATE_SENSITIVITY_FID, "Calculate");
            return null;
        });
        // The computed 12 m sensitivity is written back to the goal's desired sensitivity, which
        // must fall between 1e-6 and 1e-3 Jy.
        double written = pp.getDesiredSensitivity().getContentInUnits(Sensitivity.UNIT_JY);
        assertEquals(etc.getParams().array12m.getSensitivity().getContentInUnits(Sensitivity.UNIT_JY), written, 1e-12);
        assertTrue(written > 1e-6 && written < 1e-3);
        calculator.dispose();

        // The assertion message is the full info text, so a failure shows what was built.
        String info = new EstimatedTimeInfoBuilder(pp).info();
        assertTrue(info, info.contains("ARRAY_12M") && info.contains("Total time on source"));
        ACANecessityEstimator aca = new ACANecessityEstimator();
        // At 100 GHz, 30 arcsec needs ACA and 15 arcsec does not, unless the third argument is
        // 200.
        aca.setParameters(Angle.createAngle(30, Angle.UNIT_ARCSEC), Frequency.createFrequencyGHZ(100), 0);
        assertTrue(aca.acaNecessity());
        aca.setParameters(Angle.createAngle(15, Angle.UNIT_ARCSEC), Frequency.createFrequencyGHZ(100), 0);
        assertFalse(aca.acaNecessity());
        aca.setParameters(Angle.createAngle(15, Angle.UNIT_ARCSEC), Frequency.createFrequencyGHZ(100), 200);
        assertTrue(aca.acaNecessity());
    }

    @Test
    public void updatesAreStoredByTheirRules() throws Exception {
        InitServices.initModelSupportClasses();
        PerformanceParameters pp = ScienceGoal.createScienceGoal().getPerformanceParameters();
        // Set to a nonzero value so that the point-source choice can be seen to clear it.
        pp.getDesiredLargestScale().setContentAndUnit(7, Angle.UNIT_ARCSEC);
        SfiControlParameterModel model = new SfiControlParameterModel(null);
        model.setDocument(pp);
        // Dynamic-range text that parses to a positive number is stored; non-numeric, negative and
        // empty text each come back as 0.0.
        assertEquals(250.0, (Double) model.update(null, FID_DYNAMICRANGE, "250"), 0);
        for (String bad : new String[] {"abc", "-3", ""}) {
            assertEquals(0.0, (Double) model.update(null, FID_DYNAMICRANGE, bad), 0);
        }
        // Point Source returns TRUE and resets the largest scale to 0; Extended Source returns
        // FALSE.
        assertEquals(Boolean.TRUE, model.update(null, FID_ISPOINTSOURCE, "Point Source"));
        assertEquals(0.0, pp.getDesiredLargestScale().getContent(), 0);
        assertEquals(Boolean.FALSE, model.update(null, FID_ISPOINTSOURCE, "Extended Source"));
        // Answering Yes marks the parameters as time-constrained, and the start time is stored as
        // the same text.
        model.update(null, FID_ISTIMECONST, "Yes");
        model.update(null, FID_START_TIME, "2012-03-01T12:00:00");
        assertTrue(pp.getIsTimeConstrained());
        assertEquals("2012-03-01T12:00:00", pp.getTemporalParameters().getStartTime());
    }

    @Test
    public void mainShowsTheEditor() throws Exception {
        // Running main with no arguments leaves a visible frame holding the editor; both that
        // frame and the calculator are disposed at the end.
        SfiControlParameterEditor.main(new String[0]);
        Frame f = frame(SfiControlParameterEditor.class);
        assertNotNull(f);
        SfiControlParameterEditor editor = ScienceGoalWorkbookTestSupport.find(f, SfiControlParameterEditor.class);
        onEdt(() -> {
            editor.getModel().getController().widgetUpdated(editor, FID_ETCBUTTON, "Sensitivity Calculator");
            return null;
        });
        Frame calculator = frame(SensitivityCalculatorEditor.class);
        assertNotNull(calculator);
        calculator.dispose();
        f.dispose();
    }
}
