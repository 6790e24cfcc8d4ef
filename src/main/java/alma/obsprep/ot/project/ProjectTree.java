package alma.obsprep.ot.project;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.PhaseISciencePlanCollection;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproject.ObsProgram;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObsUnitSet;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.schedblock.SchedBlock;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A tree of a project's business objects. The Phase 1 tree shows the proposal (with its
 * investigators) and its science plan; the Phase 2 tree shows the program, its science goals and
 * its observing plan (unit sets, SchedBlocks and their parts).
 */
public class ProjectTree {

    public enum Phase {
        PHASE1, PHASE2
    }

    private final ObsProject project;
    private final Phase phase;
    private final JTree tree = new JTree();
    /**
     * Redraws a node when its object changes (e.g. its name; a proposal's investigators are shown
     * anew); one per shown object.
     */
    private final Map<BusinessObject, PropertyChangeListener> listeners =
            new IdentityHashMap<BusinessObject, PropertyChangeListener>();

    public ProjectTree(ObsProject project, Phase phase) {
        this.project = project;
        this.phase = phase;
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        refresh();
    }

    /** Builds the tree again from the project, e.g. after objects were added or removed. */
    public void refresh() {
        listeners.forEach(BusinessObject::removePropertyChangeListener);
        listeners.clear();
        ProjectTreeNode top = new ProjectTreeNode(project);
        if (phase == Phase.PHASE1) {
            try {
                ObsProposal proposal = project.getObsProposal();
                addInvestigators(add(top, proposal), proposal);
                ProjectTreeNode plan = add(top, new PhaseISciencePlanCollection(proposal));
                for (AbstractScienceGoal goal : proposal.getAbstractScienceGoal()) {
                    add(plan, goal);
                }
            } catch (UnknownEntityException e) {
                // a project without a proposal shows only itself
            }
        } else {
            ObsProgram program = project.getObsProgram();
            if (program != null) {
                ProjectTreeNode programNode = add(top, program);
                for (AbstractScienceGoal goal : program.getAbstractScienceGoal()) {
                    add(programNode, goal);
                }
                addUnits(programNode, program.getObsPlan());
            }
        }
        DefaultTreeModel model = new DefaultTreeModel(top);
        tree.setModel(model);
        Enumeration<?> nodes = top.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            listen(model, (ProjectTreeNode) nodes.nextElement());
        }
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    /** Redraws the node when its object changes. */
    private void listen(DefaultTreeModel model, ProjectTreeNode node) {
        PropertyChangeListener l = e -> {
            if (node.getUserObject() instanceof ObsProposal
                    && String.valueOf(e.getPropertyName()).endsWith("Investigator")) {
                // the PI or the CoIs changed: the proposal's node shows them anew
                for (int i = 0; i < node.getChildCount(); i++) {
                    BusinessObject old = ((ProjectTreeNode) node.getChildAt(i)).getBusinessObject();
                    PropertyChangeListener oldListener = listeners.remove(old);
                    if (oldListener != null) {
                        old.removePropertyChangeListener(oldListener);
                    }
                }
                node.removeAllChildren();
                addInvestigators(node, (ObsProposal) node.getUserObject());
                for (int i = 0; i < node.getChildCount(); i++) {
                    listen(model, (ProjectTreeNode) node.getChildAt(i));
                }
                model.nodeStructureChanged(node);
                tree.expandPath(new TreePath(node.getPath()));
            }
            model.nodeChanged(node);
        };
        node.getBusinessObject().addPropertyChangeListener(l);
        listeners.put(node.getBusinessObject(), l);
    }

    /** Adds the proposal's PI and CoIs below its node. */
    private static void addInvestigators(ProjectTreeNode proposalNode, ObsProposal proposal) {
        add(proposalNode, proposal.getPrincipalInvestigator());
        for (Investigator coi : proposal.getCoInvestigator()) {
            add(proposalNode, coi);
        }
    }

    /** Adds a unit set with the unit sets and SchedBlocks (and their parts) below it. */
    private static void addUnits(ProjectTreeNode parent, ObsUnitSet ous) {
        if (ous == null) {
            return;
        }
        ProjectTreeNode node = add(parent, ous);
        for (ObsUnitSet child : ous.getObsUnitSet()) {
            addUnits(node, child);
        }
        for (SchedBlock sb : ous.getSchedBlock()) {
            ProjectTreeNode sbNode = add(node, sb);
            for (BusinessObject[] parts : new BusinessObject[][] {sb.getFieldSource(), sb.getSpectralSpec(),
                    sb.getObservingParameters(), sb.getTarget()}) {
                for (BusinessObject part : parts) {
                    add(sbNode, part);
                }
            }
        }
    }

    private static ProjectTreeNode add(ProjectTreeNode parent, BusinessObject bo) {
        if (bo == null) {
            return parent;
        }
        ProjectTreeNode node = new ProjectTreeNode(bo);
        parent.add(node);
        return node;
    }

    public ProjectTreeNode getTop() {
        return (ProjectTreeNode) tree.getModel().getRoot();
    }

    /** The first node below the given one (in tree order) whose object is of the class, or null. */
    public ProjectTreeNode findNodeBelow(ProjectTreeNode node, Class<?> type) {
        Enumeration<?> nodes = node.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            ProjectTreeNode n = (ProjectTreeNode) nodes.nextElement();
            if (n != node && type.isInstance(n.getUserObject())) {
                return n;
            }
        }
        return null;
    }

    public void select(TreePath path) {
        tree.setSelectionPath(path);
        tree.scrollPathToVisible(path);
    }

    /** The object of the selected node, or null. */
    public BusinessObject getSelectedObject() {
        TreePath path = tree.getSelectionPath();
        return path == null ? null : ((ProjectTreeNode) path.getLastPathComponent()).getBusinessObject();
    }

    public JTree getTree() {
        return tree;
    }
}
