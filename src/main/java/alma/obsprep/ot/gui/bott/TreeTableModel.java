package alma.obsprep.ot.gui.bott;

import javax.swing.tree.TreeModel;

/**
 * A tree whose nodes have columns. Column 0 is the tree itself; its class is TreeTableModel.
 */
public interface TreeTableModel extends TreeModel {

    int getColumnCount();

    String getColumnName(int column);

    Class<?> getColumnClass(int column);

    Object getValueAt(Object node, int column);
}
