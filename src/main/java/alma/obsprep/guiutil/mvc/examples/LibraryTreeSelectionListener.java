package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.events.Event;
import alma.obsprep.guiutil.events.EventManager;
import alma.obsprep.guiutil.events.EventTypes;
import alma.obsprep.guiutil.mvc.FieldID;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Listener for node selection events from a library.
  */
class LibraryTreeSelectionListener implements TreeSelectionListener
{
    private LibraryTree tree;
    private final FieldID fieldID = new FieldID();



    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public LibraryTreeSelectionListener(LibraryTree tree)
    {
        this.tree = tree;
    }



    // v-- OVERRIDING METHODS ----------------------------------------------------------

    public void valueChanged(TreeSelectionEvent e)
    {
        // If a dnd is pending, just ignore selection event
        if(tree.isDndPending()) return;

        // Only the lead path is used. In a multi-selection, the other selected nodes are not
        // re-published.
        TreePath path = e.getNewLeadSelectionPath();

        // If no new lead selection path, just return
        if(path == null) return;

        // Re-publish this selection event
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
        // The cast assumes the tree holds DefaultMutableTreeNodes. The event carries both the node
        // and its user object, which may be null.
        Object object = node.getUserObject();
        EventManager.publish(new Event(EventTypes.NODESELECTED, node, object));
    }
}
