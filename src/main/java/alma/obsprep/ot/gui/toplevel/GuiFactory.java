package alma.obsprep.ot.gui.toplevel;

import java.awt.Color;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/** Makes the tool's common widgets, so that they look and behave alike. */
public class GuiFactory {

    /** The window layouts the user can choose: 1 has the project left of the editors, 2 right. */
    public static final String[] PERSPECTIVES = {"1", "2"};

    private static final GuiFactory factory = new GuiFactory();
    private final Map<Class<?>, File> lastDirectories = new HashMap<Class<?>, File>();

    /** A dialog of the tool, owned by the main window when there is one. */
    public static class Dialog extends JDialog {

        public Dialog() {
            super(ObservingToolController.getOTGui());
        }

        public void setDefaultButton(JButton button) {
            getRootPane().setDefaultButton(button);
        }
    }

    public static GuiFactory getFactory() {
        return factory;
    }

    /** The background of a selected tree or table row whose component has no focus. */
    public static Color COLOR_TREE_BACKGROUND_SELECTED_NOFOCUS() {
        return new Color(0xd4d4d4);
    }

    /**
     * A file chooser that opens where the requester last chose a file, or in the user's project
     * directory.
     */
    public JFileChooser giveFileChooser(Class<?> requester) {
        File dir = lastDirectories.get(requester);
        if (dir == null) {
            String projects = UserPreferences.get().getProjectDirectory();
            dir = new File(projects != null ? projects : System.getProperty("user.home"));
        }
        JFileChooser chooser = new JFileChooser(dir);
        chooser.addPropertyChangeListener(JFileChooser.DIRECTORY_CHANGED_PROPERTY,
                e -> lastDirectories.put(requester, (File) e.getNewValue()));
        return chooser;
    }

    public JList<String> givePerspectivesList() {
        JList<String> list = new JList<String>(PERSPECTIVES);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        return list;
    }

    /** The names of the installed look and feels. */
    public JList<String> giveLookAndFeelList() {
        UIManager.LookAndFeelInfo[] infos = UIManager.getInstalledLookAndFeels();
        String[] names = new String[infos.length];
        for (int i = 0; i < infos.length; i++) {
            names[i] = infos[i].getName();
        }
        JList<String> list = new JList<String>(names);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        return list;
    }
}
