package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.obstooluserprefs.types.TabPlacementType;
import alma.obsprep.ot.actions.ExpTimeCalc;
import alma.obsprep.ot.actions.GenerateWholePDF;
import alma.obsprep.ot.actions.ImportLibrary;
import alma.obsprep.ot.actions.ImportProject;
import alma.obsprep.ot.actions.ImportStandardLibrary;
import alma.obsprep.ot.actions.NewProject;
import alma.obsprep.ot.actions.NewProposal;
import alma.obsprep.ot.actions.Query;
import alma.obsprep.ot.actions.Retrieve;
import alma.obsprep.ot.actions.OusComponentProtect;
import alma.obsprep.ot.actions.ScienceActions;
import alma.obsprep.ot.actions.ValidateProject;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.roledirectory.OTOperation;
import alma.obsprep.services.summaryfeedback.FeedbackSummaryWindow;
import alma.obsprep.util.GUIUtilities;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.exolab.castor.xml.XMLException;

/**
 * The main window: the menus with the application-wide actions, the project area (the primary
 * project's trees), the library area (projects opened as libraries) and the editor area, which
 * shows the editor of the object selected in a tree. It follows the user preferences and writes
 * them back when it closes; the advanced options and the debug menu also need the user's roles.
 */
public class ObservingToolGui extends JFrame {

    /** The actions of the whole window. */
    public static class ApplicationWideActions {
        public Action newProject;
        public Action[] newProjectModes;
        public Action newProposal;
        public Action open;
        public Action openWithFinder;
        public Action retrieve;
        public Action query;
        public Action openLibrary;
        public Action openStandardLibrary;
        public Action save;
        public Action saveAs;
        public Action preferences;
        public Action about;
        public Action showXml;
        public Action exit;
        /** Set by the science area: the exposure time calculator. */
        public Action expTimeCalc;
        /** Checks of the project, its summary and the whole-proposal PDF. */
        public Action validate;
        public Action proposalSummary;
        public Action generateWholePDF;
    }

    private final ObservingToolController controller;
    private final Editors editors = new Editors();
    private final ApplicationWideActions actions = new ApplicationWideActions();
    private final JMenuBar menus = new JMenuBar();
    private final JMenu debugMenu = new JMenu("Debug");
    private final JPanel projectArea = new JPanel(new BorderLayout());
    private final JTabbedPane libraryArea = new JTabbedPane();
    private final JPanel editorArea = new JPanel(new BorderLayout());
    private final JSplitPane sideSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, projectArea, libraryArea);
    private final JSplitPane mainSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    private final JLabel statusLine = new JLabel(" ");
    private final List<ObservingToolGuiProjectCompartment> libraries = new ArrayList<ObservingToolGuiProjectCompartment>();
    private ObservingToolGuiProjectCompartment primary;
    private ObservingToolGuiProjectCompartment active;
    /** Runs the role checks one after the other. */
    private final ExecutorService roleChecks = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "OT-RoleChecks");
        t.setDaemon(true);
        return t;
    });

    public ObservingToolGui(ObservingToolController controller) {
        super("Observation Preparation");
        this.controller = controller;
        createActions();
        createMenus();
        sideSplit.setResizeWeight(0.7);
        mainSplit.setResizeWeight(0.3);
        projectArea.setBorder(BorderFactory.createTitledBorder("Project"));
        libraryArea.setBorder(BorderFactory.createTitledBorder("Library"));
        editorArea.setBorder(BorderFactory.createTitledBorder("Editor"));
        libraryArea.addChangeListener(e -> {
            if (libraryArea.getSelectedComponent() != null) {
                active = (ObservingToolGuiProjectCompartment) libraryArea.getSelectedComponent();
            }
        });
        getContentPane().add(mainSplit, BorderLayout.CENTER);
        getContentPane().add(statusLine, BorderLayout.SOUTH);
        setJMenuBar(menus);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                quit();
            }
        });
        applyPreferences(UserPreferences.get());
        if (controller.heap.getRoleDirectory() instanceof Observable) {
            // the roles change as the role directory goes online or offline
            ((Observable) controller.heap.getRoleDirectory()).addObserver((o, arg) -> applyRoles(UserPreferences.get()));
        }
    }

    private static Action action(String name, java.util.function.Consumer<ActionEvent> body) {
        return new AbstractAction(name) {
            public void actionPerformed(ActionEvent e) {
                body.accept(e);
            }
        };
    }

    private void createActions() {
        actions.newProject = named(new NewProject(this), "New Project");
        NewProject.ProjectMode[] modes = NewProject.ProjectMode.values();
        actions.newProjectModes = new Action[modes.length];
        for (int i = 0; i < modes.length; i++) {
            actions.newProjectModes[i] = named(new NewProject(this, modes[i]), modes[i].name().charAt(0)
                    + modes[i].name().substring(1).toLowerCase() + " Project");
        }
        actions.newProposal = named(new NewProposal(this), "New Proposal");
        actions.open = named(new ImportProject(this, false), "Open Project...");
        actions.openWithFinder = named(new ImportProject(this, true), "Find Project...");
        actions.retrieve = named(new Retrieve(this, controller.heap().getProjectRepository()), "Retrieve from Archive...");
        actions.query = named(new Query(this, controller), "Query Archive...");
        actions.openLibrary = named(new ImportLibrary(this, false), "Open Project into Library...");
        actions.openStandardLibrary = named(new ImportStandardLibrary(this), "Open Standard Library");
        actions.save = action("Save Project", e -> {
            if (primary != null) {
                primary.getProjectTiedActions().save.actionPerformed(e);
            }
        });
        actions.saveAs = action("Save Project As...", e -> {
            if (primary != null) {
                primary.getProjectTiedActions().saveAs.actionPerformed(e);
            }
        });
        actions.save.setEnabled(false);
        actions.saveAs.setEnabled(false);
        actions.preferences = action("Preferences...", e -> new PreferencesDialog(this).showDialog());
        actions.about = action("About...", e -> new AboutDialog(InitServices.getUserVersion(),
                InitServices.getAlmaVersion(), InitServices.getPatchVersion()).showDialog());
        actions.showXml = action("Show Project XML", e -> showXml());
        actions.exit = action("Exit", e -> quit());
        actions.validate = new ValidateProject(this);
        actions.proposalSummary = action("Proposal Summary...", e -> {
            if (getPrimaryProject() != null) {
                new FeedbackSummaryWindow(getPrimaryProject()).setVisible(true);
            }
        });
        actions.generateWholePDF = named(new GenerateWholePDF(this), "Generate Whole Proposal PDF...");
        actions.expTimeCalc = new ExpTimeCalc(this);
    }

    private static Action named(Action action, String name) {
        action.putValue(Action.NAME, name);
        return action;
    }

    private void createMenus() {
        JMenu file = new JMenu("File");
        file.add(actions.newProject);
        JMenu newAs = new JMenu("New Project as");
        for (Action a : actions.newProjectModes) {
            newAs.add(a);
        }
        file.add(newAs);
        file.add(actions.newProposal);
        file.addSeparator();
        file.add(actions.open);
        file.add(actions.openWithFinder);
        file.add(actions.retrieve);
        file.add(actions.query);
        file.addSeparator();
        file.add(actions.save);
        file.add(actions.saveAs);
        file.addSeparator();
        file.add(actions.exit);
        JMenu library = new JMenu("Library");
        library.add(actions.openLibrary);
        library.add(actions.openStandardLibrary);
        JMenu tools = new JMenu("Tools");
        tools.add(actions.validate);
        tools.add(actions.proposalSummary);
        tools.add(actions.generateWholePDF);
        tools.addSeparator();
        tools.add(actions.preferences);
        debugMenu.add(actions.showXml);
        JMenu help = new JMenu("Help");
        help.add(actions.about);
        menus.add(file);
        menus.add(library);
        menus.add(tools);
        menus.add(debugMenu);
        menus.add(ScienceActions.createMenu(this));
        menus.add(help);
    }

    public ObservingToolController getController() {
        return controller;
    }

    public GuiFactory getFactory() {
        return GuiFactory.getFactory();
    }

    public Editors getEditors() {
        return editors;
    }

    public ApplicationWideActions getApplicationWideActions() {
        return actions;
    }

    /** Whether the debug menu is shown (then the project checks include the debug checks). */
    public boolean isDebugMenuShown() {
        return debugMenu.isVisible();
    }

    /** Whether the preferences ask for the advanced options and the user's roles allow them. */
    public boolean isAdvancedUser() {
        return UserPreferences.get().getAdvancedUser() && mayExecute(OTOperation.ENABLE_ADVANCED_OPTIONS);
    }

    /** Whether the role directory lets the user do the operation; false when it cannot tell. */
    private boolean mayExecute(OTOperation operation) {
        try {
            return controller.heap.getRoleDirectory().canExecute(operation);
        } catch (IOException e) {
            Log.logger(this).warning("No role check: " + e.getMessage());
            return false;
        }
    }

    /**
     * Shows the debug menu when the preferences ask for it and the user's roles allow it. The
     * check runs off the event thread, as it may ask the server and for a login.
     */
    private void applyRoles(ObsToolUserPrefs prefs) {
        roleChecks.execute(() -> {
            boolean debug = prefs.getDebugMenuVisible() && isAdvancedUser() && mayExecute(OTOperation.ENABLE_DEBUG_MENU);
            SwingUtilities.invokeLater(() -> debugMenu.setVisible(debug));
        });
    }

    /**
     * Shows a project: as the primary project (replacing the current one), or in the library area.
     * The compartment holding it becomes the active one.
     */
    public ObservingToolGuiProjectCompartment openObsProject(ObsProject prj, File file, boolean library) {
        ObservingToolGuiProjectCompartment pc = new ObservingToolGuiProjectCompartment(this, prj, file, library);
        pc.getProjectTreePanels().setTabPlacement(tabPlacement());
        if (library) {
            libraries.add(pc);
            libraryArea.addTab(prj.getNameOrDefault(), pc);
            libraryArea.setSelectedComponent(pc);
        } else {
            primary = pc;
            projectArea.removeAll();
            projectArea.add(pc, BorderLayout.CENTER);
            projectArea.revalidate();
            projectArea.repaint();
            actions.save.setEnabled(true);
            actions.saveAs.setEnabled(true);
            showEditor(pc, prj);
        }
        active = pc;
        flagStatus(prj);
        return pc;
    }

    /** Makes the project the primary project; the flag marks it as changed from its file. */
    public void setPrimaryProject(ObsProject prj, File file, boolean modified) {
        openObsProject(prj, file, false);
        if (modified) {
            primary.setFile(null);
        }
    }

    public ObsProject getPrimaryProject() {
        return primary == null ? null : primary.getObsProject();
    }

    public ObservingToolGuiProjectCompartment primaryProjectCompartment() {
        return primary;
    }

    /** The compartment the user last worked in. */
    public ObservingToolGuiProjectCompartment activeProjectCompartment() {
        return active;
    }

    public ObservingToolGuiProjectCompartment[] allProjectCompartments() {
        List<ObservingToolGuiProjectCompartment> all = new ArrayList<ObservingToolGuiProjectCompartment>();
        if (primary != null) {
            all.add(primary);
        }
        all.addAll(libraries);
        return all.toArray(new ObservingToolGuiProjectCompartment[all.size()]);
    }

    private ObservingToolGuiProjectCompartment compartmentOf(ObsProject prj) {
        for (ObservingToolGuiProjectCompartment pc : allProjectCompartments()) {
            if (pc.getObsProject() == prj) {
                return pc;
            }
        }
        return null;
    }

    public boolean isProjectModified(ObsProject prj) {
        ObservingToolGuiProjectCompartment pc = prj == null ? null : compartmentOf(prj);
        return pc != null && pc.isModified();
    }

    /** Shows the compartment of an open project and makes it the active one. */
    public void bringToFront(ObsProject prj) {
        ObservingToolGuiProjectCompartment pc = compartmentOf(prj);
        if (pc != null) {
            if (pc.isLibrary()) {
                libraryArea.setSelectedComponent(pc);
            }
            active = pc;
            showEditor(pc, prj);
        }
        toFront();
    }

    /** Enables or disables a structure tab (0 Phase 1, 1 Phase 2) of the primary project. */
    public void setEnableProjectStructureTab(int index, boolean enabled) {
        if (primary == null) {
            return;
        }
        JTabbedPane tabs = primary.getProjectTreePanels();
        tabs.setEnabledAt(index, enabled);
        if (!enabled && tabs.getSelectedIndex() == index) {
            tabs.setSelectedIndex(index == 0 ? 1 : 0);
        }
    }

    /** Shows the project's name, status and file in the status line. */
    public void flagStatus(ObsProject prj) {
        ObservingToolGuiProjectCompartment pc = compartmentOf(prj);
        String file = pc == null || pc.getFile() == null ? "not saved" : pc.getFile().getPath();
        statusLine.setText(prj.getNameOrDefault() + " - status " + prj.getStatus() + " - " + file);
    }

    /**
     * Shows the editor of a business object selected in a compartment. Trees that have another
     * object selected lose their selection, so that a click on it shows its editor again.
     */
    public void showEditor(ObservingToolGuiProjectCompartment pc, BusinessObject bo) {
        active = pc;
        for (ObservingToolGuiProjectCompartment c : allProjectCompartments()) {
            for (ProjectTree tree : new ProjectTree[] {c.getProjectTreePanels().getPhase1Tree(), c.getProjectTreePanels().getPhase2Tree()}) {
                if (tree.getSelectedObject() != bo) {
                    tree.getTree().clearSelection();
                }
            }
        }
        JComponent editor = editors.editorFor(bo);
        editorArea.removeAll();
        editorArea.add(new JScrollPane(editor), BorderLayout.CENTER);
        editorArea.revalidate();
        editorArea.repaint();
    }

    /** Repaints the trees, whose highlighting follows the selection elsewhere. */
    public void refreshCrossHighlight() {
        for (ObservingToolGuiProjectCompartment pc : allProjectCompartments()) {
            pc.repaint();
        }
    }

    /** Shows a wait cursor over the window while busy; may be called from any thread. */
    public void showAsBusy(boolean busy) {
        SwingUtilities.invokeLater(() -> {
            getGlassPane().setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
            getGlassPane().setVisible(busy);
        });
    }

    private int tabPlacement() {
        return UserPreferences.get().getTabPlacement() == TabPlacementType.BOTTOM ? JTabbedPane.BOTTOM : JTabbedPane.TOP;
    }

    /**
     * Follows the preferences: look and feel, font size, tooltip delay, tab placement,
     * perspective, frame bounds, debug menu and OUS write protection.
     */
    public void applyPreferences(ObsToolUserPrefs prefs) {
        applyLookAndFeel(prefs);
        SwingUtilities.updateComponentTreeUI(this);
        ToolTipManager.sharedInstance().setDismissDelay(prefs.getTooltipDismissDelay() * 1000);
        int placement = tabPlacement();
        libraryArea.setTabPlacement(placement);
        for (ObservingToolGuiProjectCompartment pc : allProjectCompartments()) {
            pc.getProjectTreePanels().setTabPlacement(placement);
        }
        boolean projectLeft = !"2".equals(prefs.getPerspective());
        mainSplit.setLeftComponent(projectLeft ? sideSplit : editorArea);
        mainSplit.setRightComponent(projectLeft ? editorArea : sideSplit);
        setBounds(prefs.getFrameX(), prefs.getFrameY(), prefs.getFrameWidth(), prefs.getFrameHeight());
        debugMenu.setVisible(false);
        applyRoles(prefs);
        OusComponentProtect.setOusComponentProtectPreference(prefs.getOusWriteProtection());
    }

    /**
     * Sets the look and feel named in the preferences (when installed) and the font size of
     * every Swing font; components made later follow.
     */
    public static void applyLookAndFeel(ObsToolUserPrefs prefs) {
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if (info.getName().equals(prefs.getLookAndFeel())
                    && !info.getClassName().equals(UIManager.getLookAndFeel().getClass().getName())) {
                try {
                    UIManager.setLookAndFeel(info.getClassName());
                } catch (Exception e) {
                    Log.logger(ObservingToolGui.class).warning("Cannot set the look and feel " + info.getName());
                }
            }
        }
        for (Object key : UIManager.getLookAndFeelDefaults().keySet().toArray()) {
            Object value = UIManager.get(key);
            if (value instanceof Font) {
                UIManager.put(key, new FontUIResource(((Font) value).deriveFont((float) prefs.getFontSize())));
            }
        }
    }

    /** Writes the window's bounds and the preferences to the preferences file. */
    public void savePreferences() {
        ObsToolUserPrefs prefs = UserPreferences.get();
        prefs.setFrameX(getX());
        prefs.setFrameY(getY());
        prefs.setFrameWidth(getWidth());
        prefs.setFrameHeight(getHeight());
        try {
            UserPreferences.save();
        } catch (IOException e) {
            Log.logger(this).warning(e.getMessage());
        }
    }

    /** Closes the window after offering to save a changed project, keeping the preferences. */
    public void quit() {
        if (isProjectModified(getPrimaryProject()) && !GUIUtilities.confirm(new DialogId("Exit.DiscardChanges",
                "Discard unsaved changes"), "The current project has unsaved changes.\nExit anyway?")) {
            return;
        }
        savePreferences();
        controller.heap.getNetworkServiceHandler().goOffline();
        dispose();
    }

    private void showXml() {
        ObsProject prj = active == null ? null : active.getObsProject();
        if (prj == null) {
            return;
        }
        StringWriter xml = new StringWriter();
        try {
            prj.getCastorObject().marshal(xml);
            prj.getObsProposal().getCastorObject().marshal(xml);
        } catch (XMLException | UnknownEntityException e) {
            xml.write(e.toString());
        }
        JTextArea text = new JTextArea(xml.toString(), 30, 90);
        text.setEditable(false);
        javax.swing.JOptionPane.showMessageDialog(this, new JScrollPane(text), "Project XML",
                javax.swing.JOptionPane.PLAIN_MESSAGE);
    }
}
