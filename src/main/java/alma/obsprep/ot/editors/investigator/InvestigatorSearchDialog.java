/*
 * A modal dialog that lists user-database matches in a table and turns the selected rows into
 * investigators. showDialog blocks in setVisible until OK or Cancel disposes the dialog. The
 * search button and Enter in the text field both run search, which replaces the table's backing
 * list. OK fills chosen from the selected rows, and showDialog returns that list.
 */
package alma.obsprep.ot.editors.investigator;

import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.userdb.QueryResults;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;
import alma.obsprep.ot.userdb.exceptions.InvestigatorDatabaseException;
import alma.obsprep.util.GUIUtilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Searches the user database for investigators, by e-mail address when the text holds an "@",
 * else by name, and lets the user choose among the users found: one for the PI, any number for
 * CoIs.
 */
@SuppressWarnings("serial")
public class InvestigatorSearchDialog extends JDialog {

    /**
     * The order must match the values array in getValueAt: name, e-mail, affiliation, uid,
     * executive.
     */
    private static final String[] COLUMNS = { "Full name", "Email", "Affiliation", "ALMA ID", "Executive" };

    private final JTextField query = new JTextField(24);
    /**
     * The result table's backing list; each successful search replaces its contents.
     */
    private final List<User> users = new ArrayList<User>();
    /**
     * Filled only by OK; showDialog returns it.
     */
    private final List<Investigator> chosen = new ArrayList<Investigator>();
    private final AbstractTableModel results = new AbstractTableModel() {
        public int getRowCount() {
            return users.size();
        }

        public int getColumnCount() {
            return COLUMNS.length;
        }

        public String getColumnName(int column) {
            return COLUMNS[column];
        }

        public Object getValueAt(int row, int column) {
            User u = users.get(row);
            // All five values are built on every cell call and the one at the column index is
            // picked.
            Object[] values = { u.getFullName(), u.getEmail(), u.getAffiliation(), u.getUid(), u.getExecutive() };
            return values[column];
        }
    };
    private final JTable table = new JTable(results);

    private InvestigatorSearchDialog(boolean singleSelectionForPI, String title) {
        // The true flag makes the dialog modal, so setVisible in showDialog waits until dispose.
        super(ObservingToolController.getOTGui(), title, true);
        // Single selection is used for the PI, so OK yields at most one investigator.
        table.setSelectionMode(singleSelectionForPI ? ListSelectionModel.SINGLE_SELECTION
                : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JButton search = new JButton("Search");
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        search.addActionListener(e -> search());
        // Enter in the text field fires its action, so it searches just as the button does.
        query.addActionListener(e -> search());
        ok.addActionListener(e -> {
            // No sorter is set, so the selected view rows index users directly. With no rows
            // selected, OK returns an empty list.
            for (int row : table.getSelectedRows()) {
                chosen.add(Investigator.createInvestigator(users.get(row)));
            }
            dispose();
        });
        // Cancel disposes without touching chosen, so the result is empty.
        cancel.addActionListener(e -> dispose());
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("Name or email"));
        top.add(query);
        top.add(search);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(700, 400);
        setLocationRelativeTo(getOwner());
    }

    /**
     * Shows the dialog until the user closes it.
     *
     * @return the chosen users as new investigators; empty when cancelled
     */
    public static List<Investigator> showDialog(boolean singleSelectionForPI, String title) {
        InvestigatorSearchDialog dialog = new InvestigatorSearchDialog(singleSelectionForPI, title);
        dialog.setVisible(true);
        return dialog.chosen;
    }

    private void search() {
        String text = query.getText().trim();
        UserDatabase db = ObservingToolController.getMyInstance().getUserDatabase();
        try {
            // An "@" anywhere in the trimmed text picks the e-mail match; any other text, empty
            // text included, goes to the name match.
            QueryResults found = text.contains("@") ? db.matchEmail(text) : db.matchName(text);
            // The list is cleared only after the query returns, so a failed search leaves the
            // earlier results on screen.
            users.clear();
            users.addAll(found.getMatches());
            results.fireTableDataChanged();
        } catch (InvalidArgumentException e) {
            // Invalid input is reported as a warning with the exception's own message; network and
            // database failures are reported as errors on this dialog.
            GUIUtilities.warning(null, e.getMessage());
        } catch (CommunicationException e) {
            GUIUtilities.error(this, "Network problem: could not contact the ALMA user database.", e);
        } catch (InvestigatorDatabaseException e) {
            GUIUtilities.error(this, "The ALMA user database reports a problem.", e);
        }
    }
}
