/*
 * Opens the proposal summary window for a sample project with three science goals and pages
 * forward and back through the proposal and its goals. It checks the shares and the line,
 * sensitivity and field tables of one goal. It then exports one page and all pages to PDF. Helpers
 * find tables by model class, read cells as their renderer draws them and press buttons by their
 * text.
 */
package alma.obsprep.services.summaryfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ShownDialogs;
import alma.obsprep.ot.valdef.SampleProjects;
import alma.obsprep.services.summaryfeedback.LineSetInfoTableModel.LineSetInfoCols;

import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Test;

/** The summary window pages through the proposal and its goals, shows their figures and writes PDFs. */
public class FeedbackSummaryTest {

    /**
     * Returns the first shown table whose model is of the given class. If none is found the test
     * fails with the class name.
     */
    private static JTable table(SummaryFeedbackView view, Class<?> model) {
        for (JTable t : ShownDialogs.all(view, JTable.class)) {
            if (model.isInstance(t.getModel())) {
                return t;
            }
        }
        throw new AssertionError("no table of " + model.getSimpleName());
    }

    /**
     * Reads the text the renderer draws rather than the raw value, so the checks see the fixed
     * decimals and units.
     */
    private static String cell(JTable t, int row, int col) {
        return ((JLabel) t.getCellRenderer(row, col).getTableCellRendererComponent(t, t.getValueAt(row, col), false, false, row, col)).getText();
    }

    /**
     * The click is queued on the event thread rather than run in place, because the button opens a
     * file chooser that would block the caller. A text that matches no button does nothing.
     */
    private static void click(FeedbackSummaryWindow window, String button) throws Exception {
        for (JButton b : ShownDialogs.all(window, JButton.class)) {
            if (b.getText().equals(button)) {
                javax.swing.SwingUtilities.invokeLater(b::doClick);
                return;
            }
        }
    }

    @Test
    public void summaryWindowPagesAndExports() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        ObsProject project = SampleProjects.soundProject(File.createTempFile("case", ".pdf"));
        ObsProposal proposal = SampleProjects.proposal(project);
        // With the PI in EU and the first co-investigator in NA, the shares read 50% each and 0%
        // for the other regions.
        proposal.getPrincipalInvestigator().setAssociatedArc(Investigator.ASSOCIATEDARC_EU);
        proposal.getCoInvestigator()[0].setAssociatedArc(Investigator.ASSOCIATEDARC_NA);
        proposal.addAbstractScienceGoal(SampleProjects.lineGoal("NGC253"));
        proposal.addAbstractScienceGoal(SampleProjects.goal("M83", 204.25, -29.87));
        ScienceGoal[] goals = proposal.getAbstractScienceGoalScienceGoal();
        OtTestSupport.onEdt(() -> {
            gui.setPrimaryProject(project, null, false);
            gui.getApplicationWideActions().proposalSummary.actionPerformed(null);
            return null;
        });
        // The window is awaited because the summary action shows it from the event thread.
        FeedbackSummaryWindow window = ShownDialogs.await(FeedbackSummaryWindow.class);
        FeedbackSummaryObsProject summary = window.getSummary();
        assertSame(proposal, summary.getCurrentObject());
        assertEquals("CL 0%, EA 0%, EU 50%, NA 50%, OTHER 0%", ((JTextArea) summary.view.retrieve(ProposalSummaryView.SHARES)).getText());
        // The proposal is the first page, so nothing comes before it.
        assertFalse(summary.hasPrev());
        for (int i = 0; i < 4; i++) {
            OtTestSupport.onEdt(() -> {
                window.page(true);
                return null;
            });
            // the fourth step is refused: there are three goals
            assertSame(goals[Math.min(i, 2)], summary.getCurrentObject());
            // On the second step the current page is goals[1], whose line set, rms and field
            // tables are checked.
            if (i == 1) {
                JTable lines = table(summary.view, LineSetInfoTableModel.class);
                assertEquals("CO(2-1)", lines.getValueAt(0, LineSetInfoCols.TRANSITION.ordinal()));
                assertEquals("XX-YY", lines.getValueAt(0, LineSetInfoCols.STOKES.ordinal()));
                assertEquals(3840, lines.getValueAt(0, LineSetInfoCols.NCHANNELS.ordinal()));
                assertEquals("230.538000", cell(lines, 0, LineSetInfoCols.RESTFREQUENCY.ordinal()));
                // The bandwidth is also given as a velocity at the rest frequency: 1875 / 230538 ×
                // 299792.458 ≈ 2438.3 km/s.
                assertEquals("1875.0 MHz, 2438.3 km/s", cell(lines, 0, LineSetInfoCols.BANDWIDTH.ordinal()));
                JTable rms = table(summary.view, LineSetRmsTableModel.class);
                assertTrue(cell(rms, 0, 1), cell(rms, 0, 1).endsWith(" K"));
                // The rms cell gives the sensitivity in both mJy and K, each with three decimals.
                assertTrue(cell(rms, 0, 2), cell(rms, 0, 2).matches("\\d+\\.\\d{3} mJy, \\d+\\.\\d{3} K"));
                JTable fields = table(summary.view, FieldInfoTableModel.class);
                assertEquals("Synthesis", fields.getValueAt(0, 0));
                assertEquals(1, fields.getValueAt(0, FieldInfoTableModel.FieldInfoCols.NPOINTINGS.ordinal()));
            }
        }
        // After the refused step the last goal is current, so nothing comes after it.
        assertFalse(summary.hasNext());
        // Three steps back lead from the last goal to the proposal.
        for (int i = 0; i < 3; i++) {
            OtTestSupport.onEdt(() -> {
                window.page(false);
                return null;
            });
        }
        assertSame(proposal, summary.getCurrentObject());

        File dir = Files.createTempDirectory("summary").toFile();
        click(window, "Export Page to PDF...");
        // The page file is named without an extension, and the check below reads page.pdf, so the
        // export adds the extension.
        SampleProjects.chooseFile(new File(dir, "page"));
        click(window, "Export All to PDF...");
        SampleProjects.chooseFile(new File(dir, "all.pdf"));
        // The exports finish off the test thread, so this polls every 50 ms, up to 200 times (10
        // s), until both files have content.
        for (int i = 0; i < 200 && !(new File(dir, "page.pdf").length() > 0 && new File(dir, "all.pdf").length() > 0); i++) {
            Thread.sleep(50);
        }
        // An empty task on the event thread waits for the work queued there to finish before the
        // files are read.
        OtTestSupport.onEdt(() -> null);
        assertEquals(1, new PdfReader(new File(dir, "page.pdf").getPath()).getNumberOfPages());
        // Exporting all pages gives one page for the proposal and one for each of the three goals.
        assertEquals(4, new PdfReader(new File(dir, "all.pdf").getPath()).getNumberOfPages());
        OtTestSupport.onEdt(() -> {
            window.dispose();
            return null;
        });
    }
}
