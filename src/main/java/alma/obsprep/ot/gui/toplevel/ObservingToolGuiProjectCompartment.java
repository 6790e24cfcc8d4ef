package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.actions.ImportInvestigators;
import alma.obsprep.ot.actions.SaveProject;
import alma.obsprep.ot.project.ProjectTree;

import java.awt.BorderLayout;
import java.io.File;
import java.io.StringWriter;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.exolab.castor.xml.XMLException;

/**
 * One opened project in the main window: its trees (the "structure tabs": 0 Phase 1, 1 Phase 2),
 * the file it belongs to and the actions tied to it. It knows whether the project changed since
 * it was opened or saved.
 */
public class ObservingToolGuiProjectCompartment extends JPanel {

    /** The trees of the project, as tabs. */
    public static class ProjectTreePanels extends JTabbedPane {
        private final ObsProject project;
        private final ProjectTree phase1Tree;
        private final ProjectTree phase2Tree;

        ProjectTreePanels(ObsProject project) {
            this.project = project;
            phase1Tree = new ProjectTree(project, ProjectTree.Phase.PHASE1);
            phase2Tree = new ProjectTree(project, ProjectTree.Phase.PHASE2);
            addTab("Proposal", new JScrollPane(phase1Tree.getTree()));
            addTab("Program", new JScrollPane(phase2Tree.getTree()));
        }

        public ProjectTree getPhase1Tree() {
            return phase1Tree;
        }

        public ProjectTree getPhase2Tree() {
            return phase2Tree;
        }

        public ObsProject getObsProject() {
            return project;
        }
    }

    /** The actions that work on this compartment's project. */
    public static class ProjectTiedActions {
        public Action save;
        public Action saveAs;
        /** Set by the users area: imports the investigators of another project. */
        public Action importInvestigators;
    }

    private final ProjectTreePanels treePanels;
    private final ProjectTiedActions actions = new ProjectTiedActions();
    private final boolean library;
    private File file;
    private String savedState;

    public ObservingToolGuiProjectCompartment(ObservingToolGui gui, ObsProject project, File file, boolean library) {
        super(new BorderLayout());
        this.file = file;
        this.library = library;
        treePanels = new ProjectTreePanels(project);
        add(treePanels, BorderLayout.CENTER);
        actions.save = new SaveProject(gui, this, false);
        actions.saveAs = new SaveProject(gui, this, true);
        actions.importInvestigators = new ImportInvestigators(gui, false);
        for (ProjectTree tree : new ProjectTree[] {
                treePanels.phase1Tree, treePanels.phase2Tree}) {
            tree.getTree().addTreeSelectionListener(e -> {
                if (tree.getSelectedObject() != null) {
                    gui.showEditor(this, tree.getSelectedObject());
                }
            });
        }
        markSaved();
    }

    public ProjectTreePanels getProjectTreePanels() {
        return treePanels;
    }

    public ProjectTiedActions getProjectTiedActions() {
        return actions;
    }

    public ObsProject getObsProject() {
        return treePanels.getObsProject();
    }

    public boolean isLibrary() {
        return library;
    }

    /** The file the project was read from or saved to; null for a project never saved. */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /** Whether the project differs from what was opened or last saved. */
    public boolean isModified() {
        return !state().equals(savedState);
    }

    /** Takes the project as it is now as its saved state. */
    public void markSaved() {
        savedState = state();
    }

    /** The project and its proposal as XML, to compare states. */
    private String state() {
        StringWriter out = new StringWriter();
        try {
            getObsProject().getCastorObject().marshal(out);
            getObsProject().getObsProposal().getCastorObject().marshal(out);
        } catch (XMLException | UnknownEntityException e) {
            out.write(e.toString());
        }
        return out.toString();
    }

    /** Builds the trees again from the project. */
    public void refresh() {
        treePanels.phase1Tree.refresh();
        treePanels.phase2Tree.refresh();
    }
}
