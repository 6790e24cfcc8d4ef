package alma.obsprep.bo.annotations;

import java.awt.Component;

import javax.swing.JTree;

/**
 * A business object that adapts its own cell in a tree view.
 */
public interface BOWithOwnRenderer
{
    /**
     * Adapts the cell renderer's component for this object (the arguments are those of
     * {@link javax.swing.tree.TreeCellRenderer}).
     * @return the component to paint
     */
    Component getTreeCellRendererComponent(Component theCellRenderer, JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus);
}
