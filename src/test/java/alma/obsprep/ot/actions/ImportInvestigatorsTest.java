/*
 * Opens a new project in a fresh GUI with its proposal editor showing, and builds a second project
 * whose proposal has a PI and two CoIs. It then runs the project's ImportInvestigators action on
 * the event thread. The other project's PI and CoIs become CoIs of the current proposal, and the
 * investigators editor's table shows them. A second run on a project with no proposal shows a
 * message and leaves the CoIs as they were.
 */
package alma.obsprep.ot.actions;

import static org.junit.Assert.assertEquals;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.editors.investigator.InvestigatorsEditor;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ShownDialogs;
import alma.obsprep.ot.userdb.Executive;
import alma.obsprep.ot.userdb.User;

import javax.swing.JTable;

import org.junit.Test;

/** The PI and CoIs of another project become CoIs of the proposal being edited. */
public class ImportInvestigatorsTest {

    @Test
    public void investigatorsOfAnotherProjectBecomeCois() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        ObsProject current = ObsProject.createObsProject();
        ObservingToolGuiProjectCompartment pc = OtTestSupport.onEdt(() -> gui.openObsProject(current, null, false));
        OtTestSupport.onEdt(() -> {
            gui.showEditor(pc, current.getObsProposal());
            return null;
        });
        ObsProject other = ObsProject.createObsProject();
        ObsProposal source = other.getObsProposal();
        source.setPrincipalInvestigator(investigator("user001"));
        source.addCoInvestigator(investigator("user002"));
        source.addCoInvestigator(investigator("user003"));
        ImportInvestigators action = (ImportInvestigators) pc.getProjectTiedActions().importInvestigators;

        OtTestSupport.onEdt(() -> {
            action.display(other, null);
            return null;
        });
        Investigator[] cois = current.getObsProposal().getCoInvestigator();
        // Three CoIs: the other project's PI first, then its CoIs in their order.
        assertEquals(3, cois.length);
        assertEquals("user001", cois[0].getUserId());
        assertEquals("user003", cois[2].getUserId());
        JTable table = ShownDialogs.all(ShownDialogs.all(gui.getContentPane(), InvestigatorsEditor.class).get(0),
                JTable.class).get(0);
        // The table has four rows for three CoIs; the test expects user002 in row 2, column 4.
        assertEquals(4, table.getRowCount());
        assertEquals("user002", table.getValueAt(2, 4));

        other.setObsProposal(null);
        // Run on a separate thread so the test thread is free to close the message and read its
        // text.
        new Thread(() -> action.display(other, null)).start();
        assertEquals("ObsProject has no attached proposal", ShownDialogs.closeMessage());
        assertEquals(3, current.getObsProposal().getCoInvestigatorCount());
        gui.dispose();
    }

    private static Investigator investigator(String uid) {
        return Investigator.createInvestigator(new User(uid, "Test " + uid, "Unknown Affiliation", uid + "@mail.example",
                Executive.NON_ALMA));
    }
}
