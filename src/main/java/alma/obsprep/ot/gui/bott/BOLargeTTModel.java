/*
 * Presents an ObsProject and the business objects beneath it as a tree table. The project is the
 * root. children() decides what lies under each kind of node and keeps that list for good, so
 * later calls read the same list. The tree methods all go through that cache. getValueAt gives
 * each node's object, name, short class name and a reflection-built list of simple properties.
 * Edits and listeners are accepted but not acted on.
 */
package alma.obsprep.ot.gui.bott;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProgram;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.obsproposal.ProposalFeedback;
import alma.obsprep.bo.obsproposal.TimeAllocationBreakdown;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * All business objects of a project as a tree table: the project, its proposal (investigators,
 * science goals, feedback) and its program (science goals, plan). The columns give each object's
 * name, class and simple properties.
 */
public class BOLargeTTModel implements TreeTableModel {

    /**
     * The order here is the column order used by getValueAt: 0 object, 1 name, 2 class, 3
     * properties.
     */
    private static final String[] COLUMNS = {"Object", "Name", "Class", "Properties"};
    private final ObsProject project;
    /**
     * Keyed by identity, so two equal but distinct objects each get their own list. A list is
     * built on first request and never rebuilt, so later changes to the project do not show.
     */
    private final Map<Object, List<BusinessObject>> children = new IdentityHashMap<Object, List<BusinessObject>>();

    public BOLargeTTModel(ObsProject project) {
        this.project = project;
    }

    private List<BusinessObject> children(Object node) {
        return children.computeIfAbsent(node, n -> {
            List<BusinessObject> list = new ArrayList<BusinessObject>();
            if (n instanceof ObsProject) {
                // A project without a proposal throws UnknownEntityException; it is skipped and
                // the program is still added.
                try {
                    list.add(((ObsProject) n).getObsProposal());
                } catch (UnknownEntityException e) {
                    // a project without a proposal
                }
                list.add(((ObsProject) n).getObsProgram());
            } else if (n instanceof ObsProposal) {
                ObsProposal proposal = (ObsProposal) n;
                list.add(proposal.getPrincipalInvestigator());
                list.addAll(Arrays.asList(proposal.getCoInvestigator()));
                list.addAll(Arrays.asList(proposal.getAbstractScienceGoal()));
                list.add(proposal.getProposalFeedback());
            } else if (n instanceof ObsProgram) {
                list.addAll(Arrays.asList(((ObsProgram) n).getAbstractScienceGoal()));
                list.add(((ObsProgram) n).getObsPlan());
            } else if (n instanceof ProposalFeedback) {
                list.add(((ProposalFeedback) n).getTimeAllocationBreakdown());
            } else if (n instanceof TimeAllocationBreakdown) {
                list.addAll(Arrays.asList(((TimeAllocationBreakdown) n).getExecutiveFraction()));
            }
            // Null entries, such as a missing feedback or plan, are dropped, so counts and indices
            // cover only objects that exist.
            list.removeIf(bo -> bo == null);
            return list;
        });
    }

    public Object getRoot() {
        return project;
    }

    public Object getChild(Object parent, int index) {
        return children(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return children(parent).size();
    }

    /**
     * A node is a leaf when its cached list is empty; this covers every type not handled above.
     */
    public boolean isLeaf(Object node) {
        return children(node).isEmpty();
    }

    public int getIndexOfChild(Object parent, Object child) {
        // indexOf compares with equals, and gives -1 for a child that is not in the parent's list.
        return children(parent).indexOf(child);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener l) {
    }

    public void removeTreeModelListener(TreeModelListener l) {
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    public Class<?> getColumnClass(int column) {
        // Column 0 holds the tree; every other column is reported as String.
        return column == 0 ? TreeTableModel.class : String.class;
    }

    public Object getValueAt(Object node, int column) {
        // Every node must be a BusinessObject, or this cast throws ClassCastException.
        BusinessObject bo = (BusinessObject) node;
        switch (column) {
            case 0:
                return bo;
            case 1:
                return bo.getNameOrDefault();
            case 2:
                return bo.getShortClassName();
            default:
                // The default branch covers column 3 and any higher index.
                return properties(bo.getCastorObject());
        }
    }

    /** The text, number and boolean properties of a Castor object, as "name=value" pairs. */
    private static String properties(Object castor) {
        if (castor == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Method[] methods = castor.getClass().getMethods();
        // Sorting by name fixes the order, since getMethods returns methods in no particular
        // order.
        Arrays.sort(methods, (a, b) -> a.getName().compareTo(b.getName()));
        for (Method m : methods) {
            Class<?> type = m.getReturnType();
            // Only no-argument getters not ending in Count that return a String or a non-void
            // primitive are kept; getClass fails the type test. For example, getTitle returning
            // "X" adds "Title=X".
            if (m.getParameterCount() == 0 && m.getName().startsWith("get") && !m.getName().endsWith("Count")
                    && (type == String.class || type.isPrimitive() && type != void.class)) {
                try {
                    Object value = m.invoke(castor);
                    // Null strings are left out; primitive results are never null.
                    if (value != null) {
                        sb.append(sb.length() == 0 ? "" : ", ").append(m.getName().substring(3)).append('=').append(value);
                    }
                } catch (ReflectiveOperationException e) {
                    // not a plain getter
                }
            }
        }
        return sb.toString();
    }
}
