/*
 * Drives the SchedBlock spectral-spec editor and its defaulters. Swing components are built, and
 * documents set, on the event thread through onEdt, while the test thread polls for dialogs and
 * for results that arrive asynchronously. The first test builds a spec from a wizard-generated
 * SchedBlock and picks a line from the catalogue dialog, which is served by a local web server. It
 * then checks that the receiver band and the correlator panels follow the document. The second
 * test runs the editor's main once per correlator setup, and the third wires the defaulters to a
 * counting model and checks the values and publish counts each change of a source yields.
 */
package alma.obsprep.ot.editors.schedblock;

import static alma.obsprep.ot.gui.toplevel.OtTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.schedblock.ACACorrelatorConfiguration;
import alma.obsprep.bo.schedblock.AbstractBaseBandConfig;
import alma.obsprep.bo.schedblock.BaseBandSpecification;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.SquareLawSetup;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.models.schedblock.SpectralSpecModel;
import alma.obsprep.ot.valdef.schedblock.DefBaseband;
import alma.obsprep.ot.valdef.schedblock.DefFrequencySetup;
import alma.obsprep.ot.valdef.schedblock.DefIntermediateFrequency;
import alma.obsprep.ot.valdef.schedblock.DefLO1;
import alma.obsprep.ot.valdef.schedblock.DefLO2;
import alma.obsprep.services.network.SlapService;
import alma.obsprep.services.sfi.ScienceGoalWorkbookTestSupport;
import alma.obsprep.services.sfi.SingleFieldWizard;
import alma.standins.SpectralLineCatalogue;
import alma.standins.WebServer;

import java.awt.Frame;
import java.awt.Window;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The SchedBlock SpectralSpec editor, with the line catalogue and the defaulters. */
public class SpectralSpecEditorTest {

    /** The visible dialog of the title, waited for. */
    static JDialog dialog(String title) throws InterruptedException {
        // Polls for about ten seconds in all, 100 tries 100 ms apart, because dialogs open
        // asynchronously; a null title accepts the first visible JDialog of any title.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isVisible() && (title == null || title.equals(((JDialog) w).getTitle()))) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        // Running out of tries fails the test instead of returning null, so callers can use the
        // result directly.
        throw new AssertionError("no dialog " + title);
    }

    /**
     * Depth-first search of the component tree for a JButton with exactly this text; the first
     * match in child order wins, and null means there is none.
     */
    private static JButton button(java.awt.Container c, String text) {
        for (java.awt.Component k : c.getComponents()) {
            if (k instanceof JButton && text.equals(((JButton) k).getText())) {
                return (JButton) k;
            }
            JButton b = k instanceof java.awt.Container ? button((java.awt.Container) k, text) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void panelsLineCatalogueAndReceiverBand() throws Exception {
        InitServices.init();
        WebServer web = new WebServer(0);
        web.start();
        // The catalogue is published through the local web server, and its URL reaches SlapService
        // through a system property, which must be set before the catalogue dialog searches.
        System.setProperty(SlapService.URL_PROPERTY, SpectralLineCatalogue.start(web));
        ScienceGoal goal = ScienceGoal.createScienceGoal();
        ObsProject project = ObsProject.createObsProject();
        // The wizard turns the fresh goal into SchedBlocks for the project's plan; the first
        // spectral spec of the first SchedBlock is the document under test.
        SchedBlock sb = new SingleFieldWizard(goal).generate(project.getObsProgram().getObsPlan()).get(0);
        SpectralSpec spec = sb.getSpectralSpec()[0];
        SpectralSpecModel model = new SpectralSpecModel(null);
        // The model starts with a null document; the editor is built and the spec attached on the
        // event thread.
        SpectralSpecBaseEditor editor = onEdt(() -> new SpectralSpecFormEditor(model));
        onEdt(() -> {
            model.setDocument(spec);
            return null;
        });
        // With the default correlator the baseline panel is shown and the ACA panel hidden.
        assertTrue(editor.retrieve(SpectralSpecBaseEditor.BLPANEL_FID).isVisible());
        assertFalse(editor.retrieve(SpectralSpecBaseEditor.ACAPANEL_FID).isVisible());
        assertEquals("1 target(s) Primary:", ((javax.swing.JLabel) ScienceGoalWorkbookTestSupport.find(editor,
                UsedByTargetPanel.class).retrieve(alma.obsprep.ot.models.schedblock.UsedByTargetModel.USED_BY_FID)).getText());

        // Queued with invokeLater instead of run through onEdt, so the test thread is not held
        // while the click runs and can poll for the dialog.
        SwingUtilities.invokeLater(() -> button(editor, "Line Catalogue").doClick());
        JDialog chooser = dialog("Line Catalogue");
        onEdt(() -> {
            // The frequency range is two text fields: the first JTextField in the dialog is the
            // lower bound, and component 3 of the same parent is the upper bound.
            JTextField[] range = {ScienceGoalWorkbookTestSupport.find(chooser.getContentPane(), JTextField.class), null};
            range[1] = (JTextField) range[0].getParent().getComponent(3);
            range[0].setText("345.7");
            range[1].setText("345.9");
            button(chooser.getContentPane(), "Search").doClick();
            // The first result of the 345.7 to 345.9 search is selected and confirmed with OK.
            ScienceGoalWorkbookTestSupport.find(chooser.getContentPane(), JList.class).setSelectedIndex(0);
            button(chooser.getContentPane(), "OK").doClick();
            return null;
        });
        // The chosen line reaches the spec asynchronously, so this waits up to five seconds for
        // its transition name.
        for (int i = 0; i < 50 && !"CO 3-2".equals(spec.getFrequencySetup().getTransitionName()); i++) {
            Thread.sleep(100);
        }
        // An empty task on the event thread ensures that updates queued before it have run before
        // the asserts below.
        onEdt(() -> null);
        assertEquals(345.7959899, spec.getRestFrequency().getContentInGHz(), 1e-9);
        assertEquals("CO 3-2", spec.getFrequencySetup().getTransitionName());
        // Choosing the line also moved the receiver band to the one holding its rest frequency.
        assertEquals("ALMA_RB_07", spec.getFrequencySetup().getReceiverBand());
        onEdt(() -> {
            // Entering a rest frequency through the controller, as the widget would, makes the
            // receiver band combo follow to band 6.
            model.getRestFrequencyModel().getController().widgetUpdated(null, model.getRestFrequencyModel().getValueFID(), "230.538");
            return null;
        });
        assertEquals("ALMA_RB_06", ((javax.swing.JComboBox<?>) editor.retrieve(SpectralSpecBaseEditor.RECEIVERBAND_FID)).getSelectedItem());

        // Each correlator change is followed by setDocument, so the editor re-reads the spec and
        // shows the matching panels.
        spec.setCorrelatorConfiguration(ACACorrelatorConfiguration.createACACorrelatorConfiguration());
        onEdt(() -> {
            model.setDocument(spec);
            return null;
        });
        assertTrue(editor.retrieve(SpectralSpecBaseEditor.ACAPANEL_FID).isVisible());
        assertFalse(editor.retrieve(SpectralSpecBaseEditor.BLPANEL_FID).isVisible());
        // With no correlator configuration and a square-law setup present, the correlator config
        // panel is hidden and the square-law panel shown.
        spec.setCorrelatorConfiguration(null);
        spec.setSquareLawSetup(SquareLawSetup.createSquareLawSetup());
        onEdt(() -> {
            model.setDocument(spec);
            return null;
        });
        assertFalse(editor.retrieve(SpectralSpecBaseEditor.CORRCONFIGPANEL_FID).isVisible());
        assertTrue(editor.retrieve(SpectralSpecBaseEditor.SQUARELAW_FID).isVisible());
        web.stop();
    }

    @Test
    public void mainRunsWithEveryCorrelatorSetup() throws Exception {
        // One run per argument form: none, "ACA" and "SquareLaw".
        for (String[] args : new String[][] {{}, {"ACA"}, {"SquareLaw"}}) {
            SpectralSpecBaseEditor.main(args);
            Frame frame = null;
            // Keeps the last visible frame with the title; each run disposes its frame at the end,
            // which makes it invisible, so the next run cannot pick up a stale one.
            for (Frame f : Frame.getFrames()) {
                frame = f.isVisible() && "SpectralSpecEditor".equals(f.getTitle()) ? f : frame;
            }
            assertNotNull(frame);
            SpectralSpecBaseEditor editor = ScienceGoalWorkbookTestSupport.find(frame, SpectralSpecBaseEditor.class);
            // Every setup starts at receiver band 9.
            assertEquals("ALMA_RB_09", ((SpectralSpec) editor.getModel().getDocument()).getFrequencySetup().getReceiverBand());
            // Only the ACA run shows the ACA panel instead of the baseline one, and only the
            // square-law run swaps the correlator config panel for the square-law panel.
            boolean aca = args.length > 0 && args[0].equals("ACA");
            assertEquals(!aca, editor.retrieve(SpectralSpecBaseEditor.BLPANEL_FID).isVisible());
            assertEquals(aca, editor.retrieve(SpectralSpecBaseEditor.ACAPANEL_FID).isVisible());
            boolean squareLaw = args.length > 0 && args[0].equals("SquareLaw");
            assertEquals(squareLaw, editor.retrieve(SpectralSpecBaseEditor.SQUARELAW_FID).isVisible());
            assertEquals(!squareLaw, editor.retrieve(SpectralSpecBaseEditor.CORRCONFIGPANEL_FID).isVisible());
            frame.dispose();
        }
    }

    /** 08b: the spectral-setup rules on one spec. */
    @Test
    public void defaultersFollowTheirSources() throws Exception {
        InitServices.initModelSupportClasses();
        SpectralSpec spec = SpectralSpec.createSpectralSpec();
        // A one-element array lets the anonymous model count publish calls; the counts asserted
        // below are the publishes each change of a source triggers.
        int[] publishes = {0};
        Model model = new Model(null) {
            public void publish() {
                publishes[0]++;
            }

            public Object update(Editor source, FieldID fid, Object value) {
                return null;
            }
        };
        // The intermediate-frequency, LO and baseband defaulters all act on the second baseband,
        // index 1.
        AbstractBaseBandConfig bbc = spec.getCorrelatorConfiguration().getBaseBandConfig()[1];
        // The defaulters are built for their side effects; only the two that listen to the width
        // are kept.
        new DefFrequencySetup(spec, model);
        // These two are kept because they listen to the static
        // BaseBandSpecification.basebandWidth, which outlives this spec and would otherwise go on
        // notifying them.
        PropertyChangeListener[] onWidth = {new DefIntermediateFrequency(spec, model, bbc),
            new DefBaseband(spec, model, spec.getFrequencySetup().getBaseBandSpecification()[1])};
        new DefLO1(spec, model, bbc);
        new DefLO2(spec, model, bbc);
        // LO1 is read before any change, to show that the rest-frequency change really moved it.
        double lo1 = spec.getFrequencySetup().getLO1Frequency().getContentInGHz();
        spec.getRestFrequency().setContent(230.538);
        assertEquals("ALMA_RB_06", spec.getFrequencySetup().getReceiverBand());
        // 225.538 is 5 GHz below the 230.538 rest frequency; the change cost three publishes.
        assertEquals(225.538, spec.getFrequencySetup().getLO1Frequency().getContentInGHz(), 1e-9);
        assertTrue(lo1 != 225.538);
        assertEquals(3, publishes[0]);
        // Closes the first visible dialog from another thread; it is started before the
        // out-of-range value is set, so it is already polling if that call waits on the dialog.
        Thread closer = new Thread(() -> {
            try {
                JDialog error = dialog(null);
                SwingUtilities.invokeAndWait(error::dispose);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        closer.start();
        // 5000 GHz lies outside the bands: the receiver band stays band 6, an error dialog
        // appears, and two publishes follow.
        spec.getRestFrequency().setContent(5000.0);
        closer.join();
        assertEquals("ALMA_RB_06", spec.getFrequencySetup().getReceiverBand());
        assertEquals(5, publishes[0]);
        // Zero adds two more publishes, and setting the adjusted LO2 of baseband 1 adds one.
        spec.getRestFrequency().setContent(0.0);
        assertEquals(7, publishes[0]);
        spec.getAdjustedLO2Frequency(1).setContent(8.0);
        assertEquals(8, publishes[0]);
        spec.getRestFrequency().setContent(230.538);
        // The counter is reset after the rest frequency is restored, so only the width change is
        // counted.
        publishes[0] = 0;
        // The width change reaches both listeners kept in onWidth, giving two publishes, and moves
        // LO1 from 225.538 up by 0.0625 GHz to 225.6005, half the gap between 1.875 and the 2.0
        // restored below.
        BaseBandSpecification.basebandWidth.setContent(1.875);
        assertEquals(2, publishes[0]);
        assertEquals(225.6005, spec.getFrequencySetup().getLO1Frequency().getContentInGHz(), 1e-9);
        // The listeners come off before the width is set back, so restoring the shared value
        // defaults nothing on this spec.
        for (PropertyChangeListener l : onWidth) {
            BaseBandSpecification.basebandWidth.removePropertyChangeListener(l);
        }
        BaseBandSpecification.basebandWidth.setContent(2.0);
    }
}
