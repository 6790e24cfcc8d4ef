package alma.obsprep.ot.gui.toplevel;

import java.awt.GridLayout;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Holds the user's credentials for the servers of the session. The user name is kept in the
 * preferences, the password only in memory; both are asked for in a login dialog.
 */
public class UserAuthenticator {

    /** What the user did with the login dialog. */
    public enum PERM {
        GIVEN, CANCELLED
    }

    private final AbstractObservingToolController controller;
    private String username;
    private String password;

    public UserAuthenticator(AbstractObservingToolController controller) {
        this.controller = controller;
    }

    public String getUsername() {
        if (username == null) {
            username = UserPreferences.get().getUserAuthenticationUsername();
        }
        return username == null ? "" : username;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setCredentials(String username, String password) {
        this.username = username;
        this.password = password;
        UserPreferences.get().setUserAuthenticationUsername(username);
    }

    /** Whether a user name and a password have been given. */
    public boolean areCredentialsGiven() {
        return !getUsername().isEmpty() && !getPassword().isEmpty();
    }

    /** Asks for the user name and password, showing the message; may be called from any thread. */
    public PERM launchPasswordDialog(String message) {
        PERM[] answer = {PERM.CANCELLED};
        Runnable ask = () -> {
            JTextField user = new JTextField(getUsername(), 16);
            JPasswordField pass = new JPasswordField(16);
            JPanel fields = new JPanel(new GridLayout(2, 2));
            fields.add(new JLabel("User name"));
            fields.add(user);
            fields.add(new JLabel("Password"));
            fields.add(pass);
            int option = JOptionPane.showConfirmDialog(ObservingToolController.getOTGui(), new Object[] {message, fields},
                    "Login", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (option == JOptionPane.OK_OPTION) {
                setCredentials(user.getText().trim(), new String(pass.getPassword()));
                answer[0] = PERM.GIVEN;
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            ask.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(ask);
            } catch (InterruptedException | InvocationTargetException e) {
                return PERM.CANCELLED;
            }
        }
        return answer[0];
    }
}
