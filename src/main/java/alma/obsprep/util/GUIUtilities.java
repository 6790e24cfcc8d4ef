package alma.obsprep.util;

import alma.obsprep.obstooluserprefs.DialogSettings;
import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.UserPreferences;

import java.awt.Component;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The tool's message dialogs. They may be called from any thread; they are shown on the Swing
 * event thread, and the caller waits for the answer. A dialog named by a DialogId offers
 * "Don't ask again"; once that is ticked, its stored answer is given without asking.
 */
public class GUIUtilities {

    public static void error(Component parent, String message) {
        error(parent, message, null);
    }

    /** An error message; the details of the exception can be unfolded. */
    public static void error(Component parent, String message, Throwable ex) {
        Object content = message;
        if (ex != null) {
            StringWriter trace = new StringWriter();
            ex.printStackTrace(new PrintWriter(trace));
            JTextArea details = new JTextArea(trace.toString(), 8, 60);
            details.setEditable(false);
            content = new Object[] {message, "Details:", new JScrollPane(details)};
        }
        show(parent(parent), content, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static void info(Component parent, String message) {
        show(parent(parent), message, "Information", JOptionPane.INFORMATION_MESSAGE);
    }

    public static void warning(DialogId id, String message) {
        if (id != null && dialogSettings(id).getDontAskAgain()) {
            return;
        }
        JCheckBox dontShow = new JCheckBox("Don't show this again");
        show(parent(null), id == null ? message : new Object[] {message, dontShow}, "Warning",
                JOptionPane.WARNING_MESSAGE);
        if (dontShow.isSelected()) {
            dialogSettings(id).setDontAskAgain(true);
        }
    }

    /** Asks a yes/no question; true for yes. */
    public static boolean confirm(DialogId id, String message) {
        return offer(id, message, "Yes", "No") == JOptionPane.YES_OPTION;
    }

    /**
     * Offers the options and returns the index of the one chosen, so that with three options 0, 1
     * and 2 are JOptionPane's YES, NO and CANCEL. Closing the dialog counts as the last option.
     */
    public static int offer(DialogId id, String message, String... options) {
        DialogSettings settings = dialogSettings(id);
        if (settings.getDontAskAgain() && settings.getAutoanswer() >= 0) {
            return settings.getAutoanswer();
        }
        JCheckBox dontAsk = new JCheckBox("Don't ask again");
        AtomicInteger answer = new AtomicInteger(-1);
        onEventThread(() -> answer.set(JOptionPane.showOptionDialog(parent(null), new Object[] {message, dontAsk},
                id.getDescription(), JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
                options[0])));
        int chosen = answer.get() < 0 ? options.length - 1 : answer.get();
        if (dontAsk.isSelected()) {
            settings.setDontAskAgain(true);
            settings.setAutoanswer(chosen);
        }
        return chosen;
    }

    /** The stored settings of a dialog, kept in the user preferences (made on first use). */
    public static DialogSettings dialogSettings(DialogId id) {
        ObsToolUserPrefs prefs = UserPreferences.get();
        synchronized (prefs) {
            for (DialogSettings settings : prefs.getDialogSettings()) {
                if (id.getId().equals(settings.getName())) {
                    return settings;
                }
            }
            DialogSettings settings = new DialogSettings(id.getId());
            prefs.addDialogSettings(settings);
            return settings;
        }
    }

    private static Component parent(Component parent) {
        return parent != null ? parent : ObservingToolController.getOTGui();
    }

    private static void show(Component parent, Object message, String title, int type) {
        onEventThread(() -> JOptionPane.showMessageDialog(parent, message, title, type));
    }

    private static void onEventThread(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
