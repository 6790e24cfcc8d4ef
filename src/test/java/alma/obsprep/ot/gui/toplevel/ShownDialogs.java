package alma.obsprep.ot.gui.toplevel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/** Finds the dialogs a test made the tool show, to answer them as a user would. */
public class ShownDialogs {

    /** Waits (up to 20 s) for a shown window of the class. */
    public static <T extends Window> T await(Class<T> type) throws Exception {
        for (int i = 0; i < 400; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Waits for a message dialog, closes it and returns its message (the texts of its parts). */
    public static String closeMessage() throws Exception {
        JOptionPane pane = awaitMessage();
        Object message = pane.getMessage();
        OtTestSupport.onEdt(() -> {
            pane.setValue(JOptionPane.OK_OPTION);
            return null;
        });
        return message instanceof Object[] ? Arrays.toString((Object[]) message) : String.valueOf(message);
    }

    /** Waits for the login dialog and logs in with the user name and password; a null user cancels it. */
    public static void login(String user, String password) throws Exception {
        JOptionPane pane = awaitMessage();
        OtTestSupport.onEdt(() -> {
            if (user != null) {
                all(pane, JTextField.class).get(0).setText(user);
                all(pane, JTextField.class).get(1).setText(password);
            }
            pane.setValue(user == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
            return null;
        });
    }

    private static JOptionPane awaitMessage() throws Exception {
        for (int i = 0; i < 400; i++) {
            for (Window w : Window.getWindows()) {
                List<JOptionPane> panes = w.isShowing() ? all(w, JOptionPane.class) : new ArrayList<JOptionPane>();
                if (!panes.isEmpty()) {
                    return panes.get(0);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message shown");
    }

    /** The components of the type inside the container, in depth-first order. */
    public static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }
}
