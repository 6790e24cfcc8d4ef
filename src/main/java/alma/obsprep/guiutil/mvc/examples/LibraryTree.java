package alma.obsprep.guiutil.mvc.examples;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

/**
 * Demo tree of a library. Its selections are re-published as application events by a
 * {@link LibraryTreeSelectionListener}, except while a drag-and-drop is pending.
 */
public class LibraryTree extends JTree
{
    private boolean dndPending;

    public LibraryTree(TreeNode root)
    {
        super(root);
        addTreeSelectionListener(new LibraryTreeSelectionListener(this));
    }

    /** @return whether a drag-and-drop is under way */
    public boolean isDndPending()
    {
        return dndPending;
    }
}
