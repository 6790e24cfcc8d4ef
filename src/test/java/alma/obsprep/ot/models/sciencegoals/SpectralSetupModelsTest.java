/*
 * Checks the science-goal spectral setup models against the spectral setup parameters they edit.
 * The first test switches the setup type and the polarisation through SfiSpectralSetupModel.update
 * and reads the effects back from the parameters and from the goal's performance parameters. It
 * then loads a goal from a bundled project file to check that the single-continuum sub-model picks
 * up its frequency. The second test adds, edits and deletes rows through the spectral-window table
 * model.
 */
package alma.obsprep.ot.models.sciencegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import alma.obsprep.bo.SingleContinuumObservingFrequency;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.SpectralSetupParameters.SpectralSetupTypeChoice;
import alma.obsprep.ot.editors.sciencegoals.SfiSpectralSetupEditor;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.persistence.ImpexFactory;

import org.junit.Test;

/** The spectral setup page's type and polarisation, and its window tables. */
public class SpectralSetupModelsTest {

    @Test
    public void typeAndPolarizationSwitch() throws Exception {
        InitServices.initModelSupportClasses();
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        SpectralSetupParameters setup = goal.getSpectralSetupParameters();
        // A model built with no document gets its parameters later through setDocument; the next
        // line checks that passing them to the constructor gives the same object.
        SfiSpectralSetupModel model = new SfiSpectralSetupModel(null);
        model.setDocument(setup);
        assertSame(setup, new SfiSpectralSetupModel(setup).getSpectralSetupParameters());
        // Choosing a spectral line returns the simple setup choice, sets the type to full and
        // changes the goal's sensitivity measure to finest resolution.
        assertEquals(SpectralSetupTypeChoice.SIMPLESETUP, model.update(null, SfiSpectralSetupEditor.FID_SPECTRALTYPE, "Spectral Line"));
        assertEquals(SpectralSetupParameters.TYPE_FULL, setup.getType());
        assertSame(setup, model.getSimpleSetupModel().getSpectralSetupParameters());
        assertEquals(PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_FINESTRESOLUTION,
                goal.getPerformanceParameters().getDesiredSensitivityFrequencyMeasure());
        model.update(null, SfiSpectralSetupEditor.FID_SPECTRALTYPE, "Spectral Scan");
        assertEquals(SpectralSetupParameters.TYPE_SCAN, setup.getType());
        // Single continuum leaves exactly one window, and the continuum model's frequency is the
        // very object that holds that window's centre frequency, so editing either one changes
        // both.
        model.update(null, SfiSpectralSetupEditor.FID_SPECTRALTYPE, "Single Continuum");
        assertEquals(1, setup.getAbstractScienceSpectralWindowCount());
        assertSame(setup.getScienceSpectralWindow(0).getCenterFrequency(),
                ((SingleContinuumObservingFrequency) model.getSingleContinuumModel().getObservingFrequency()).getFrequency());
        assertEquals(PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_AGGREGATEBANDWIDTH,
                goal.getPerformanceParameters().getDesiredSensitivityFrequencyMeasure());
        // XX is returned as SINGLE_X and counts as one polarisation product.
        assertEquals("SINGLE_X", model.update(null, SfiSpectralSetupEditor.FID_POLARIZATION, "XX"));
        assertEquals(1, setup.getPolarizationFactor());
        try {
            // An unknown polarisation name throws IllegalArgumentException and leaves the
            // polarisation that was stored before it.
            model.update(null, SfiSpectralSetupEditor.FID_POLARIZATION, "foo");
            throw new AssertionError("an unknown polarisation was taken");
        } catch (IllegalArgumentException expected) {
            assertEquals("SINGLE_X", setup.getPolarisation());
        }

        // The first science goal of the project in the bundled resource file, read through the
        // project importer.
        ScienceGoal read = (ScienceGoal) ImpexFactory.importProject(getClass().getResourceAsStream("/config/OTStandardLibrary.aot"))
                .getObsProposal().getAbstractScienceGoal()[0];
        SfiSpectralSetupModel readModel = new SfiSpectralSetupModel(null);
        readModel.setDocument(read.getSpectralSetupParameters());
        // After setDocument on a goal read from file, the continuum model must already hold an
        // observing frequency.
        assertNotNull(readModel.getSingleContinuumModel().getObservingFrequency());
    }

    @Test
    public void windowsAreAddedAndDeleted() {
        SpectralSetupParameters setup = SpectralSetupParameters.createSpectralSetupParameters();
        // The windows are cleared so that the counts below start from zero.
        setup.clearAbstractScienceSpectralWindow();
        SpectralWindowSetupModel table = new SpectralWindowSetupModel(null);
        table.setDocument(setup);
        table.addWindow(0);
        table.addWindow(0);
        assertEquals(2, table.getWindowCount());
        assertEquals(2, table.getTableModel().getRowCount());
        // Column 0 of a table row writes the transition name of the window with the same index.
        table.getTableModel().setValueAt("CO 2-1", 1, 0);
        assertEquals("CO 2-1", setup.getScienceSpectralWindow(1).getTransitionName());
        table.deleteWindow(0);
        assertEquals(1, setup.getAbstractScienceSpectralWindowCount());
        try {
            // Index 5 is beyond the single window left; the delete throws
            // ArrayIndexOutOfBoundsException and removes nothing.
            table.deleteWindow(5);
            throw new AssertionError("a window beyond the table was deleted");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertEquals(1, table.getWindowCount());
        }
    }
}
