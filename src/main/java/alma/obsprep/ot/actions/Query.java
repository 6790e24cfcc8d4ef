package alma.obsprep.ot.actions;

import alma.obsprep.ot.gui.toplevel.AbstractObservingToolController;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.util.GUIUtilities;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * The <code>Query</code> action asks the user for a predicate, queries the project repository
 * with it and shows the entity ids of the projects found.
 */
public class Query extends OTAction implements QueryInteractor {
    private ObservingToolGui gui;
    private String predicate;
    private boolean failed;

    public Query(ObservingToolGui gui, AbstractObservingToolController controller) {
        this.gui = gui;
        setPerformer(new QueryPerformer(this, controller));
    }

    public String getPredicate() {
        return predicate;
    }

    public void info(String message) {
        GUIUtilities.info(null, message);
    }

    public void error(String message, Exception ex) {
        failed = true;
        GUIUtilities.error(null, message, ex);
    }

    /** Asks for the predicate, runs the query and shows its results; a cancelled question does nothing. */
    public void actionPerformed(ActionEvent e) {
        predicate = JOptionPane.showInputDialog(gui, "Predicate on the ObsProject document:", "[@status!='Canceled']");
        if (predicate == null) {
            return;
        }
        failed = false;
        super.actionPerformed(e);
        if (!failed) {
            String[] ids = ((QueryPerformer) getPerformer()).results();
            info(ids.length + " project(s) found" + (ids.length > 0 ? ":\n" + String.join("\n", ids) : ""));
        }
    }
}
