package alma.obsprep.services.sfi;

import static alma.obsprep.ot.gui.toplevel.OtTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.ot.editors.sciencegoals.FieldSetupEditor;
import alma.obsprep.ot.editors.sciencegoals.SfiControlParameterEditor;
import alma.obsprep.ot.editors.sciencegoals.SfiSpectralSetupEditor;
import alma.obsprep.ot.editors.sciencegoals.SgNoteEditor;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.ot.project.ProjectTreeNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.tree.TreePath;

import org.junit.Test;

/** The science goal of the standard library opens in the five-page workbook. */
public class ScienceGoalWorkbookTest {

    @Test
    public void goalOpensInTheWorkbookWhosePagesEditIt() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        ObsProject library = ImpexFactory.importProject(getClass().getResourceAsStream("/config/OTStandardLibrary.aot"));
        ObservingToolGuiProjectCompartment pc = onEdt(() -> gui.openObsProject(library, null, true));
        ProjectTree tree = pc.getProjectTreePanels().getPhase1Tree();
        ProjectTreeNode node = tree.findNodeBelow(tree.getTop(), ScienceGoal.class);
        ScienceGoal goal = (ScienceGoal) node.getBusinessObject();
        onEdt(() -> {
            tree.select(new TreePath(node.getPath()));
            return null;
        });
        SingleFieldScienceGoalEditor workbook = ScienceGoalWorkbookTestSupport.find(gui.getContentPane(), SingleFieldScienceGoalEditor.class);
        assertNotNull(workbook);
        String[] pages = {"General", "Field Setup", "Spectral Setup", "Calibration Setup", "Control and Performance"};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], workbook.getPageName(i));
        }
        SingleFieldScienceGoalModel model = (SingleFieldScienceGoalModel) gui.getEditors().modelFor(ScienceGoal.class);
        SfiControlParameterEditor control = ScienceGoalWorkbookTestSupport.find(workbook, SfiControlParameterEditor.class);
        assertTrue(control.retrieve(SfiControlParameterEditor.FID_FREQUENCY_MEASURES_CONT).isVisible());
        onEdt(() -> {
            model.getSgNoteModel().getController().widgetUpdated(null, SgNoteEditor.FID_NAME, "Renamed");
            model.getSgFieldSetupModel().getController().widgetUpdated(null, FieldSetupEditor.FID_SOURCENAME, "M87");
            model.getSfiSpectralSetupModel().getController().widgetUpdated(null, SfiSpectralSetupEditor.FID_SPECTRALTYPE, "Spectral Line");
            return null;
        });
        assertEquals("Renamed", goal.getName());
        assertEquals("M87", goal.getSoleTargetParameters().getSourceName());
        assertEquals(PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_FINESTRESOLUTION,
                goal.getPerformanceParameters().getDesiredSensitivityFrequencyMeasure());
        assertTrue(control.retrieve(SfiControlParameterEditor.FID_FREQUENCY_MEASURES).isVisible());
        assertFalse(control.retrieve(SfiControlParameterEditor.FID_FREQUENCY_MEASURES_CONT).isVisible());

        ByteArrayOutputStream file = new ByteArrayOutputStream();
        ImpexFactory.exportProject(library, file);
        ScienceGoal read = (ScienceGoal) ImpexFactory.importProject(new ByteArrayInputStream(file.toByteArray()))
                .getObsProposal().getAbstractScienceGoal()[0];
        assertEquals("M87", read.getSoleTargetParameters().getSourceName());
        assertEquals(187.2779, read.getSoleTargetParameters().getSourceCoordinates().getAbsoluteSkyPointInJ2000Deg().x, 1e-4);
        assertEquals(goal.getSpectralSetupParameters().getType(), read.getSpectralSetupParameters().getType());
        ScienceGoal copy = (ScienceGoal) goal.deepCopy();
        assertEquals("M87", copy.getSoleTargetParameters().getSourceName());
        assertEquals(100, copy.getPerformanceParameters().getRepresentativeFrequency().getContentInGHz(), 1e-9);
        onEdt(() -> {
            gui.dispose();
            return null;
        });
    }
}
