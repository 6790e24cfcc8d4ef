/*
 * Drives the investigator editors of a new proposal through the search dialog over the offline
 * user database. newProposal opens a main window and fires File > New Proposal, which places
 * InvestigatorsEditor and PiSummaryEditor in the content pane. choose clicks a button later on the
 * event thread, waits for the modal InvestigatorSearchDialog, searches and selects users by uid,
 * then waits for the action to finish. The tests check that the proposal, the summary field, the
 * investigator table and the Proposal tree follow each change, and that buttons and tooltips
 * follow the database's online state.
 */
package alma.obsprep.ot.editors.investigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ShownDialogs;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.ot.project.ProjectTreeNode;
import alma.obsprep.services.network.investigatorDb.InvestigatorDbService;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The proposal's investigators edited through the search dialog over the offline user
 * database; the PI summary, the table and the Proposal tree follow the proposal, the buttons the
 * online state (also of an editor made while offline).
 */
public class InvestigatorsEditorTest {

    /** A main window whose File > New Proposal made a proposal, shown in the editor area. */
    private static ObservingToolGui newProposal() throws Exception {
        // A fresh preferences file keeps stored dialog answers from earlier runs out of the test.
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        OtTestSupport.onEdt(() -> {
            gui.getApplicationWideActions().newProposal.actionPerformed(null);
            return null;
        });
        return gui;
    }

    @Test
    public void newProposalWhileTheUserDatabaseIsOfflineStartsOffline() throws Exception {
        ObservingToolGui gui = newProposal();
        // Without goOnline the database stays offline, so the editor comes up with its buttons
        // disabled and tooltips explaining why.
        InvestigatorsEditor editor = ShownDialogs.all(gui.getContentPane(), InvestigatorsEditor.class).get(0);
        assertFalse(button(editor, "Add CoI...").isEnabled());
        assertEquals("Cannot set the PI while offline", button(editor, "Select PI...").getToolTipText());
        gui.dispose();
    }

    @Test
    public void selectPiAddAndRemoveCois() throws Exception {
        // The property selects the offline user database; it is cleared in finally so later tests
        // start without it.
        System.setProperty(InvestigatorDbService.DATABASE_PROPERTY, "offline");
        try {
            ObservingToolGui gui = newProposal();
            InvestigatorDbService db = ObservingToolController.getMyInstance().heap.getNetworkServiceHandler()
                    .getService(InvestigatorDbService.class);
            // Going online before any dialog enables the PI and CoI buttons.
            db.goOnline();
            ObsProposal proposal = gui.getPrimaryProject().getObsProposal();
            Container form = gui.getContentPane();
            InvestigatorsEditor editor = ShownDialogs.all(form, InvestigatorsEditor.class).get(0);
            PiSummaryEditor summary = ShownDialogs.all(form, PiSummaryEditor.class).get(0);
            JTable table = ShownDialogs.all(editor, JTable.class).get(0);

            // The search "user03" lists several users, and only user035 is chosen as PI.
            choose(button(editor, "Select PI..."), "user03", "user035");
            assertEquals("Test User035 (user035@mail.example)", ShownDialogs.all(summary, JTextField.class).get(0).getText());
            assertEquals(Arrays.asList("PI", "Test User035", "user035@mail.example", "Unknown Affiliation", "user035",
                    "OTHER"), row(table, 0));
            assertEquals("user035", proposal.getPrincipalInvestigator().getUserId());

            // Adding the PI again as a CoI is refused with a message, which closeMessage returns
            // while closing it.
            choose(button(editor, "Add CoI..."), "user03", "user035");
            assertEquals("The investigator you selected is already part of your project and will not be duplicated.",
                    ShownDialogs.closeMessage());
            choose(button(editor, "Add CoI..."), "user03", "user036", "user037");
            // The PI plus the two new CoIs make three rows, and the last row is marked CoI.
            assertEquals(3, table.getRowCount());
            assertEquals("CoI", table.getValueAt(2, 0));
            ProjectTree tree = gui.primaryProjectCompartment().getProjectTreePanels().getPhase1Tree();
            ProjectTreeNode proposalNode = tree.findNodeBelow(tree.getTop(), ObsProposal.class);
            // The proposal node's children name the PI and both CoIs in table order.
            assertEquals("[Test User035, Test User036, Test User037]",
                    Collections.list(proposalNode.children()).toString());

            OtTestSupport.onEdt(() -> {
                // Rows 0 and 1 are the PI and user036; Remove CoI drops only user036, so the PI
                // row and user037 remain.
                table.setRowSelectionInterval(0, 1);
                button(editor, "Remove CoI").doClick();
                return null;
            });
            assertEquals(Arrays.asList("user035", "user037"), Arrays.asList(table.getValueAt(0, 4), table.getValueAt(1, 4)));
            assertEquals(1, proposal.getCoInvestigator().length);
            assertEquals("user037", proposal.getCoInvestigator()[0].getUserId());

            // Going offline also updates the editor and the summary that were made while online.
            db.goOffline();
            assertFalse(button(editor, "Select PI...").isEnabled());
            assertEquals("Cannot add a CoI while offline", button(editor, "Add CoI...").getToolTipText());
            assertFalse(button(summary, "Select PI...").isEnabled());
            gui.dispose();
        } finally {
            System.clearProperty(InvestigatorDbService.DATABASE_PROPERTY);
        }
    }

    /** Presses the button, searches for the text in the dialog and chooses the users by uid. */
    static void choose(JButton button, String query, String... uids) throws Exception {
        // The click is queued with invokeLater because it opens a modal dialog that would block
        // this thread; await then finds the dialog.
        SwingUtilities.invokeLater(button::doClick);
        InvestigatorSearchDialog dialog = ShownDialogs.await(InvestigatorSearchDialog.class);
        OtTestSupport.onEdt(() -> {
            ShownDialogs.all(dialog, JTextField.class).get(0).setText(query);
            button(dialog, "Search").doClick();
            JTable results = ShownDialogs.all(dialog, JTable.class).get(0);
            for (int r = 0; r < results.getRowCount(); r++) {
                // Column 3 of the results table holds the uid, and every listed uid found there is
                // added to the selection.
                if (Arrays.asList(uids).contains(results.getValueAt(r, 3))) {
                    results.addRowSelectionInterval(r, r);
                }
            }
            button(dialog, "OK").doClick();
            return null;
        });
        // the button's action goes on once the dialog has closed
        OtTestSupport.onEdt(() -> null);
        OtTestSupport.onEdt(() -> null);
    }

    /**
     * Matches the exact button text and fails with AssertionError when no button in the container
     * has it.
     */
    static JButton button(Container c, String text) {
        for (JButton b : ShownDialogs.all(c, JButton.class)) {
            if (b.getText().equals(text)) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Collects the row's values across every column, in column order.
     */
    private static List<Object> row(JTable table, int row) {
        List<Object> values = new ArrayList<Object>();
        for (int col = 0; col < table.getColumnCount(); col++) {
            values.add(table.getValueAt(row, col));
        }
        return values;
    }
}
