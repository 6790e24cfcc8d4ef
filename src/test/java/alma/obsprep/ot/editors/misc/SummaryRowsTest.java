/*
 * Tests the summary-table rows for science goals and spectral windows. The first test loads an
 * array of text values through ScienceGoalSummaryTableColumnsSubset and checks the target, field,
 * frequencies and resolution set on the goal. The second opens a project in the GUI, selects the
 * science plan node and edits the goal and window tables shown there, checking that the edits
 * reach the goal.
 */
package alma.obsprep.ot.editors.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.PhaseISciencePlanCollection;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ShownDialogs;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.ot.valdef.SampleProjects;
import alma.valuetypes.Angle;
import alma.valuetypes.SkyCoordinates;

import java.util.List;

import javax.swing.JTable;
import javax.swing.tree.TreePath;

import org.junit.Test;

/** Science-goal and spectral-window rows of the summary table. */
public class SummaryRowsTest {

    @Test
    public void textRowBuildsTargetAndWindow() {
        // Only the model support classes are initialised; this test builds no window.
        InitServices.initModelSupportClasses();
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        ScienceGoalSummaryTableColumnsSubset row = new ScienceGoalSummaryTableColumnsSubset(goal);
        // The eleven values follow the row's column order, with the right ascension at index 3 and
        // the line name at index 6.
        row.load(new String[] {"Goal A", "NGC 253", "1 Rectangular Field", "00:47:33.12", "-25:17:17.6",
            SpectralSetupParameters.TYPE_FULL, "CO 2-1", "230.538 GHz", "0.5 arcsec", "1.0 mJy", "system"});
        TargetParameters tp = goal.getSoleTargetParameters();
        assertEquals("NGC 253", tp.getSourceName());
        // RA 00:47:33.12 is 0.79253 h, and multiplying by 15 gives 11.888 degrees.
        assertEquals(11.888, tp.getSourceCoordinates().getLongitude().getContentInUnits(Angle.UNIT_DEG), 1e-4);
        // Dec -25:17:17.6 is -(25 + 17/60 + 17.6/3600), about -25.2882 degrees.
        assertEquals(-25.2882, tp.getSourceCoordinates().getLatitude().getContentInUnits(Angle.UNIT_DEG), 1e-4);
        assertEquals(1, tp.getFieldRectangle().length);
        // The one frequency sets both the representative frequency and the sole spectral-setup
        // frequency.
        assertEquals(230.538, goal.getPerformanceParameters().getRepresentativeFrequency().getContentInGHz(), 1e-9);
        assertEquals(230.538, goal.getSpectralSetupParameters().getSoleFrequency().getContentInGHz(), 1e-9);
        assertEquals("CO 2-1", row.getSummaryValueAt(6));
        assertEquals(0.5, goal.getPerformanceParameters().getDesiredAngularResolution().getContentInUnits(Angle.UNIT_ARCSEC), 1e-9);

        // An array of ten nulls leaves the name unchanged, so null entries are skipped.
        row.load(new String[10]);
        assertEquals("Goal A", goal.getName());
        try {
            // Index 11 is past the last column, and the exception's message has to name it.
            row.parseSummaryValueAt("x", 11);
            throw new AssertionError("column 11 was parsed");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("11"));
        }
    }

    @Test
    public void scienceGoalsNodeShowsGoalsAboveTheWindowsOfTheSelectedGoal() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        ObsProject project = ObsProject.createObsProject();
        ScienceGoal goal = SampleProjects.lineGoal("Sgr A*");
        goal.getSoleTargetParameters().setSourceCoordinates(SampleProjects.coordinates(0, 0));
        // The galactic origin is set first, so the RA edit below shows the conversion to J2000.
        goal.getSoleTargetParameters().getSourceCoordinates().setSystem(SkyCoordinates.SYSTEM_GALACTIC);
        SampleProjects.proposal(project).addAbstractScienceGoal(goal);
        ObservingToolGuiProjectCompartment pc = OtTestSupport.onEdt(() -> gui.openObsProject(project, null, false));
        ProjectTree tree = pc.getProjectTreePanels().getPhase1Tree();
        List<JTable> tables = OtTestSupport.onEdt(() -> {
            // Selecting the science plan node shows the goals table first and the window table of
            // the selected goal second.
            tree.select(new TreePath(tree.findNodeBelow(tree.getTop(), PhaseISciencePlanCollection.class).getPath()));
            return ShownDialogs.all(gui.getContentPane(), JTable.class);
        });
        JTable goals = tables.get(0), windows = tables.get(1);
        assertEquals("RA", goals.getColumnName(3));
        assertEquals("Sgr A* CO(2-1)", goals.getValueAt(0, 0));
        assertEquals("CO(2-1)", windows.getValueAt(0, 6));
        // Column 5 of the window table is read-only.
        assertFalse(windows.isCellEditable(0, 5));
        OtTestSupport.onEdt(() -> {
            // Cells are edited as text, and the edits are parsed into the goal's window frequency
            // and the source's RA.
            windows.setValueAt("231 GHz", 0, 7);
            goals.setValueAt("17:46:00", 0, 3);
            return null;
        });
        assertEquals(231, goal.getSpectralSetupParameters().getAbstractScienceSpectralWindow()[0].getCenterFrequency()
                .getContentInGHz(), 1e-9);
        SkyCoordinates source = goal.getSoleTargetParameters().getSourceCoordinates();
        assertEquals(SkyCoordinates.SYSTEM_J2000, source.getSystem());
        // 17:46:00 is 17.7667 h, which is 266.5 degrees; the coordinates become J2000, and the
        // declination kept is that of the galactic origin, about -28.94.
        assertEquals(266.5, source.getLongitude().getContentInUnits(Angle.UNIT_DEG), 1e-9);
        assertEquals(-28.94, source.getLatitude().getContentInUnits(Angle.UNIT_DEG), 0.01);
        gui.dispose();
    }
}
