package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.bo.PhaseISciencePlanCollection;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.ot.project.ProjectTreeNode;
import alma.obsprep.util.MiscUtils;

import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;

import javax.swing.tree.TreePath;

/**
 * Invoked when user wants to open a project belonging to the
 * <code>StandardLibrary</code>.
 */
public class ImportStandardLibrary extends ImportBase {

    /**
     * Set only in display, so it is null until the library has been opened once by this action.
     */
    private ObsProject standardLibrary;

    public ImportStandardLibrary(ObservingToolGui gui) {
        super(gui);
    }

    public void actionPerformed(ActionEvent e) {
        // Bring the StandardLibrary project in front, if it's in Editing
        // window.
        ObservingToolGuiProjectCompartment[] pcs = gui.allProjectCompartments();
        for (int i = 0; i < pcs.length; i++) {
            // Identity comparison: only the instance opened by this action is brought to the front
            // instead of being reopened; before the first opening there is none.
            if (standardLibrary != null && pcs[i].getProjectTreePanels().getObsProject() == standardLibrary) {
                gui.bringToFront(standardLibrary);
                return;
            }
        }
        // Otherwise do the normal thing (of opening the standard library).
        super.actionPerformed(e);
    }

    public URL getImportURL() {
        // A missing resource gives null, which is only logged; the caller then imports nothing.
        URL url = MiscUtils.findResource(null,"config/OTStandardLibrary.aot");
        if (url == null) {
            Log.logger(this).info("Cannot open the Standard Library, it is not available!");
        }
        return url;
    }

    public void display(ObsProject prj, File xmlFile) {
        standardLibrary = prj;
        ObservingToolGuiProjectCompartment pc = gui.openObsProject(prj, xmlFile, true);
        ProjectTree ptree = pc.getProjectTreePanels().getPhase1Tree();
        // The science plan collection is expanded when present; a project without one opens
        // collapsed.
        ProjectTreeNode node = ptree.findNodeBelow(ptree.getTop(),PhaseISciencePlanCollection.class);
        if (node != null) {
            TreePath path = new TreePath(node.getPath());
            ptree.getTree().expandPath(path);
        }
    }
}
