/*
 * Opens the standard library project in a fresh tool window, selects its first science goal in the
 * Proposal tree and checks the editor workbook shown for it. Each test drives edits through the
 * page controllers on the event thread. It then reads back the goal, the widgets or the result of
 * an export and import. The Before method sets the fields every test reads, and the After method
 * disposes the window so the next test starts with a new one.
 */
package alma.obsprep.services.sfi;

import static alma.obsprep.ot.gui.toplevel.OtTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.ot.editors.obsproject.CalibrationSetupParametersEditor;
import alma.obsprep.ot.editors.sciencegoals.EstimatedTimeInfoBuilder;
import alma.obsprep.ot.editors.sciencegoals.FieldSetupEditor;
import alma.obsprep.ot.editors.sciencegoals.SfiControlParameterEditor;
import alma.obsprep.ot.editors.sciencegoals.SfiSpectralSetupEditor;
import alma.obsprep.ot.editors.sciencegoals.SgNoteEditor;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.models.sciencegoals.SfiSpectralSetupModel;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.ot.project.ProjectTreeNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The science goal of the standard library opens in the five-page workbook. */
public class ScienceGoalWorkbookTest {

    private ObservingToolGui gui;
    private ObsProject library;
    /** The library's Proposal tree, its science goal's node and that goal, shown in the workbook. */
    private ProjectTree tree;
    private ProjectTreeNode node;
    private ScienceGoal goal;
    /**
     * The editor model the tool holds for science goals, shared between trees, so its document is
     * whichever goal was last selected.
     */
    private SingleFieldScienceGoalModel model;
    private SingleFieldScienceGoalEditor workbook;

    /**
     * Selection runs on the event thread so the tree listeners run where Swing expects them. onEdt
     * hands back the task's result, so callers can read the model right after it returns.
     */
    private static void select(ProjectTree tree, ProjectTreeNode node) throws Exception {
        onEdt(() -> {
            tree.select(new TreePath(node.getPath()));
            return null;
        });
    }

    @Before
    public void showTheLibraryGoal() throws Exception {
        // A fresh preferences file keeps settings from earlier runs out of the new window.
        OtTestSupport.freshPreferencesFile();
        gui = OtTestSupport.newGui();
        library = ImpexFactory.importProject(getClass().getResourceAsStream("/config/OTStandardLibrary.aot"));
        ObservingToolGuiProjectCompartment pc = onEdt(() -> gui.openObsProject(library, null, true));
        tree = pc.getProjectTreePanels().getPhase1Tree();
        // findNodeBelow gives the first ScienceGoal node under the root, and the node and goal
        // kept here are what the last test reselects.
        node = tree.findNodeBelow(tree.getTop(), ScienceGoal.class);
        goal = (ScienceGoal) node.getBusinessObject();
        select(tree, node);
        // The model is looked up by business-object class, so it is the one the selection above
        // just fed.
        model = (SingleFieldScienceGoalModel) gui.getEditors().modelFor(ScienceGoal.class);
        // The workbook is found by searching the whole content pane, so the test does not depend
        // on how the panels are nested.
        workbook = ScienceGoalWorkbookTestSupport.find(gui.getContentPane(), SingleFieldScienceGoalEditor.class);
    }

    @After
    public void closeWindow() throws Exception {
        onEdt(() -> {
            gui.dispose();
            return null;
        });
    }

    @Test
    public void goalOpensInTheWorkbookWhosePagesEditIt() throws Exception {
        assertNotNull(workbook);
        // The page names in the order the workbook holds them, so adding or moving a page changes
        // the index each name must sit at.
        String[] pages = {"General", "Field Setup", "Spectral Setup", "Calibration Setup", "Control and Performance"};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], workbook.getPageName(i));
        }
        SfiControlParameterEditor control = ScienceGoalWorkbookTestSupport.find(workbook, SfiControlParameterEditor.class);
        // Before any edit the control page shows the continuum frequency-measure field.
        assertTrue(control.retrieve(SfiControlParameterEditor.FID_FREQUENCY_MEASURES_CONT).isVisible());
        // Edits go through the controllers as a widget would send them, with a null source, so the
        // model updates the goal the way typing does.
        onEdt(() -> {
            model.getSgNoteModel().getController().widgetUpdated(null, SgNoteEditor.FID_NAME, "Renamed");
            model.getSgFieldSetupModel().getController().widgetUpdated(null, FieldSetupEditor.FID_SOURCENAME, "M87");
            model.getSfiSpectralSetupModel().getController().widgetUpdated(null, SfiSpectralSetupEditor.FID_SPECTRALTYPE, "Spectral Line");
            return null;
        });
        assertEquals("Renamed", goal.getName());
        assertEquals("M87", goal.getSoleTargetParameters().getSourceName());
        // Switching the spectral type to Spectral Line also sets the desired sensitivity measure
        // to finest resolution. The control page then swaps from the continuum field to the line
        // frequency-measure field.
        assertEquals(PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_FINESTRESOLUTION,
                goal.getPerformanceParameters().getDesiredSensitivityFrequencyMeasure());
        assertTrue(control.retrieve(SfiControlParameterEditor.FID_FREQUENCY_MEASURES).isVisible());
        assertFalse(control.retrieve(SfiControlParameterEditor.FID_FREQUENCY_MEASURES_CONT).isVisible());

        // The project is exported to bytes and imported again, so each check on read shows what
        // survives the file form.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        ImpexFactory.exportProject(library, file);
        ScienceGoal read = (ScienceGoal) ImpexFactory.importProject(new ByteArrayInputStream(file.toByteArray()))
                .getObsProposal().getAbstractScienceGoal()[0];
        assertEquals("M87", read.getSoleTargetParameters().getSourceName());
        // The right ascension of the read-back source, in J2000 degrees, within 1e-4.
        assertEquals(187.2779, read.getSoleTargetParameters().getSourceCoordinates().getAbsoluteSkyPointInJ2000Deg().x, 1e-4);
        assertEquals(goal.getSpectralSetupParameters().getType(), read.getSpectralSetupParameters().getType());
        // A deep copy taken after the edits carries them, including the source name.
        ScienceGoal copy = (ScienceGoal) goal.deepCopy();
        assertEquals("M87", copy.getSoleTargetParameters().getSourceName());
        assertEquals(100, copy.getPerformanceParameters().getRepresentativeFrequency().getContentInGHz(), 1e-9);
    }

    @Test
    public void controlPageFollowsTheSpectralSetup() throws Exception {
        SfiControlParameterEditor control = ScienceGoalWorkbookTestSupport.find(workbook, SfiControlParameterEditor.class);
        SfiSpectralSetupModel spectral = model.getSfiSpectralSetupModel();
        // The continuum frequency is edited through its own controller, using the value field id
        // the model reports.
        ValueUnitPairModel continuum = (ValueUnitPairModel) spectral.getSingleContinuumModel().getFrequencyModel();
        onEdt(() -> {
            spectral.getController().widgetUpdated(null, SfiSpectralSetupEditor.FID_SPECTRALTYPE, "Single Continuum");
            continuum.getController().widgetUpdated(null, continuum.getValueFID(), "230");
            return null;
        });
        // At 230 GHz the 12 m beam reads 22.40 arcsec, and with the line at 220 GHz below it reads
        // 22.40 × 230 / 220 = 23.42 arcsec. The control page therefore scales the beam inversely
        // with the frequency of the current spectral type.
        assertEquals("22.40 arcsec", ((JTextField) control.retrieve(SfiControlParameterEditor.FID_BEAMSIZE_12M)).getText());
        onEdt(() -> {
            spectral.getController().widgetUpdated(null, SfiSpectralSetupEditor.FID_SPECTRALTYPE, "Spectral Line");
            // Row 0, column 1 of the simple setup table holds the line frequency that the control
            // page follows here.
            spectral.getSimpleSetupModel().getTableModel().setValueAt(220.0, 0, 1);
            return null;
        });
        assertEquals("23.42 arcsec", ((JTextField) control.retrieve(SfiControlParameterEditor.FID_BEAMSIZE_12M)).getText());
        // The time estimate text uses the same 220 GHz, written with four decimals.
        assertTrue(new EstimatedTimeInfoBuilder(goal.getPerformanceParameters()).info().contains("at 220.0000 GHz"));
    }

    @Test
    public void searchPositionFollowsTheSource() throws Exception {
        CoordsModel coords = model.getSgFieldSetupModel().getCoordsModel();
        onEdt(() -> {
            // The longitude is typed in sexagesimal hours and becomes the goal's source position.
            coords.getController().widgetUpdated(null, CoordsModel.LONGITUDE_FID, "12:00:00");
            return null;
        });
        CalibrationSetupParametersEditor calibration = ScienceGoalWorkbookTestSupport.find(workbook, CalibrationSetupParametersEditor.class);
        String position = ((JLabel) calibration.retrieve(CalibrationSetupParametersEditor.FID_SEARCH_POSITION)).getText();
        // The spaces around the value check that the right ascension stands as its own token, with
        // three decimals of seconds. The assertion message shows the whole label if this fails.
        assertTrue(position, position.contains(" 12:00:00.000 "));
    }

    @Test
    public void aClickShowsItsGoalWhateverAnotherTreeHasSelected() throws Exception {
        // A second project holding a new, empty goal is opened beside the library, each in its own
        // tree.
        ObsProject project = ObsProject.createObsProject();
        ScienceGoal own = ScienceGoal.createScienceGoal();
        project.getObsProposal().addAbstractScienceGoal(own);
        ProjectTree ownTree = onEdt(() -> gui.openObsProject(project, null, false)).getProjectTreePanels().getPhase1Tree();
        select(ownTree, ownTree.findNodeBelow(ownTree.getTop(), ScienceGoal.class));
        // Selecting in either tree loads that tree's goal into the one shared model, so the last
        // click decides the document even while the other tree keeps its selection.
        assertSame(own, model.getDocument());
        select(tree, node);
        assertSame(goal, model.getDocument());
    }
}
