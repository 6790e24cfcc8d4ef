/*
 * Drives the observatory-goal target list model through its update calls and checks what lands in
 * the goal it wraps. One test queries the calibrator catalogue around a sky position, selects the
 * first result row in the expert editor's table and adds it as a target. The other fills the list
 * by hand, then moves, removes, loads from a CSV file and clears targets. Every change is sent as
 * model.update with an editor field constant, and the result is always read back from the goal
 * rather than from the model.
 */
package alma.obsprep.ot.models.obsproject;

import static alma.obsprep.ot.editors.obsproject.ObservatoryGoalTargetsEditor.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.common.sourcecatalog.Measurement;
import alma.obsprep.bo.obsproject.CalibrationTargetProperties;
import alma.obsprep.bo.obsproject.ObservatoryGoal;
import alma.obsprep.bo.obsproject.ObservatoryGoalTargetParameters;
import alma.obsprep.bo.obsproject.QuerySource;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.ShownDialogs;
import alma.obsprep.services.experts.calibrators.CalibratorExpertEditor;
import alma.obsprep.services.experts.calibrators.CalibratorExpertModel;
import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

/** The target list of an observatory goal, with calibrators from the catalogue. */
public class ObservatoryGoalTargetsModelTest {

    /**
     * Source names of the goal's targets in list order, so that a reordering can be compared with
     * one array assertion.
     */
    private static String[] names(ObservatoryGoal goal) {
        return Arrays.stream(goal.getObservatoryGoalTargetParameters()).map(t -> t.getSourceName()).toArray(String[]::new);
    }

    @Test
    public void calibratorQueryAddsOneTargetPerSource() {
        InitServices.initModelSupportClasses();
        ObservatoryGoal goal = ObservatoryGoal.createObservatoryGoal();
        ObservatoryGoalTargetsModel model = new ObservatoryGoalTargetsModel(goal);
        // The edit-query update is sent before the query parameters and the calibrator expert
        // model are read, and those are used by the steps below.
        model.update(null, EDIT_TARGET_LIST_QUERY, "Edit Query");
        QuerySource query = goal.getObservatoryGoalQueryParameters();
        query.getQueryCenter().setLongitude(Longitude.createLongitude(343.49, Angle.UNIT_DEG));
        query.getQueryCenter().setLatitude(Latitude.createLatitude(16.148, Angle.UNIT_DEG));
        query.getSearchRadius().setContentAndUnit(0.5, Angle.UNIT_DEG);
        CalibratorExpertModel calibrators = model.getCalibratorExpertModel();
        CalibratorExpertEditor results = new CalibratorExpertEditor(calibrators);
        // Running the query fills the editor's result table with the catalogue sources found
        // within 0.5 degrees of the centre set above.
        calibrators.getController().widgetUpdated(null, CalibratorExpertModel.QUERY_FID, "Query");
        // The first JTable in the editor's components holds one row per catalogue source found.
        JTable table = ShownDialogs.all(results, JTable.class).get(0);
        // More than one row is needed so that selecting row 0 alone shows that only the selected
        // sources become targets, not every row.
        assertTrue(table.getRowCount() > 1);
        table.setRowSelectionInterval(0, 0);
        List<Measurement> chosen = results.getSelectedMeasurements();
        model.update(null, TARGET_LIST_ADD_CALIBRATOR, chosen);
        ObservatoryGoalTargetParameters[] targets = goal.getObservatoryGoalTargetParameters();
        assertEquals(1, targets.length);
        assertEquals("J2253+161;3c454.3", targets[0].getSourceName());
        // The added target takes the catalogue position of the source, which lies within 1e-4
        // degrees of the values checked here.
        assertEquals(343.4906, targets[0].getSourceCoordinates().getLongitude().getContentInUnits(Angle.UNIT_DEG), 1e-4);
        assertEquals(16.1482, targets[0].getSourceCoordinates().getLatitude().getContentInUnits(Angle.UNIT_DEG), 1e-4);
        CalibrationTargetProperties p = targets[0].getCalibrationTargetProperties()[0];
        assertEquals(chosen.get(0).getFlux(), p.getFlux().getContentInUnits(Flux.UNIT_JY), 1e-9);
        // The measurement gives its frequency in Hz and the target keeps it in GHz, so a
        // measurement at 1.0e11 Hz must read back as 100 GHz.
        assertEquals(chosen.get(0).getFrequency() / 1e9, p.getFrequency().getContentInGHz(), 1e-6);
        assertEquals("GHz", p.getFrequency().getUnit());
    }

    @Test
    public void manualListIsEditedReorderedAndLoaded() throws Exception {
        InitServices.initModelSupportClasses();
        ObservatoryGoal goal = ObservatoryGoal.createObservatoryGoal();
        ObservatoryGoalTargetsModel model = new ObservatoryGoalTargetsModel(goal);
        // Automatic mode must set the goal's use-query flag; manual mode is chosen next so that
        // the targets added below are kept by hand.
        model.update(null, AUTO_TARGET_LIST_QUERY, "auto");
        assertTrue(goal.getUseQuery());
        model.update(null, MANUAL_TARGET_LIST_QUERY, "manual");
        for (String name : new String[] {"A", "B", "C"}) {
            ObservatoryGoalTargetParameters t = ObservatoryGoalTargetParameters.createObservatoryGoalTargetParameters();
            t.setSourceName(name);
            model.update(null, TARGET_LIST_ADD_TARGET, t);
        }
        // The array holds the target objects as first added (A, B, C), so later moves pick targets
        // by identity rather than by their current position.
        ObservatoryGoalTargetParameters[] t = goal.getObservatoryGoalTargetParameters();
        // Moving C up from index 2 swaps it with B and gives A, C, B; moving A down from index 0
        // then swaps it with C and gives C, A, B.
        model.update(null, TARGET_LIST_UP, t[2]);
        assertArrayEquals(new String[] {"A", "C", "B"}, names(goal));
        model.update(null, TARGET_LIST_DOWN, t[0]);
        assertArrayEquals(new String[] {"C", "A", "B"}, names(goal));
        // Removal takes a list of targets; removing B leaves C, A.
        model.update(null, TARGET_LIST_REMOVE, Arrays.asList(t[1]));
        assertArrayEquals(new String[] {"C", "A"}, names(goal));

        File list = File.createTempFile("targets", ".csv");
        // A line starting with # is skipped. The first row gives its position in hours and degrees
        // with flux and frequency, and the second gives decimal degrees only.
        Files.write(list.toPath(), "# name, RA, Dec, flux (Jy), frequency (GHz)\n3C273, 12:29:06.7, +02:03:08.6, 9.8, 100\nJ0319, 49.9507, 41.5117\n".getBytes());
        model.update(null, TARGET_LIST_LOAD, list);
        // Loaded rows are appended after the targets already in the list, in file order.
        assertArrayEquals(new String[] {"C", "A", "3C273", "J0319"}, names(goal));
        ObservatoryGoalTargetParameters loaded = goal.getObservatoryGoalTargetParameters()[2];
        // A right ascension of 12:29:06.7 is 12.48519 hours, and times 15 degrees per hour that
        // gives 187.2779 degrees.
        assertEquals(187.2779, loaded.getSourceCoordinates().getLongitude().getContentInUnits(Angle.UNIT_DEG), 1e-4);
        assertEquals(9.8, loaded.getCalibrationTargetProperties()[0].getFlux().getContent(), 0);
        // Loading a file that does not exist must not throw, or the test fails here; the list is
        // then emptied by remove-all.
        model.update(null, TARGET_LIST_LOAD, new File(list.getPath() + ".missing"));
        model.update(null, TARGET_LIST_REMOVE_ALL, "all");
        assertEquals(0, goal.getObservatoryGoalTargetParameters().length);
        list.delete();
    }
}
