/*
 * A table whose rows are the currently visible rows of a single JTree, with that tree drawn in the
 * tree-class column and the other columns filled from the TreeTableModel. The table model asks the
 * tree for its row count, turns a table row into a node through the tree's path for that row, and
 * then asks the TreeTableModel for the column value. Expanding or collapsing a node changes the
 * row count, so it triggers a full table refresh. One tree component is stretched to the whole
 * table height and shifted as each cell is painted, so every cell shows just its own row.
 */
package alma.obsprep.ot.gui.bott;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * A table whose first column is a tree: each row is a visible node of the tree, and the other
 * columns show the node's values. A click in the first column opens or closes the node.
 */
public class JTreeTable extends JTable {

    protected final TreeRenderer tree;
    private final TreeTableModel treeTableModel;

    /** The tree drawn one row at a time in the first column. */
    protected class TreeRenderer extends JTree implements TableCellRenderer {
        private int visibleRow;

        TreeRenderer(TreeTableModel model) {
            super(model);
        }

        public void setBounds(int x, int y, int w, int h) {
            // The given y and height are ignored so that the tree is as tall as the whole table
            // and every row lies inside it; paint then moves the right row into view.
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        public void paint(Graphics g) {
            // Shifts the drawing up by the row's offset, so the row's node lands at the top of the
            // cell; for example, row 3 with a row height of 16 is drawn from y -48.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                boolean focus, int row, int column) {
            setBackground(selected ? table.getSelectionBackground() : table.getBackground());
            // Records the row that paint must shift to; the table calls this just before painting
            // each cell.
            visibleRow = row;
            return this;
        }
    }

    public JTreeTable(TreeTableModel model) {
        treeTableModel = model;
        tree = new TreeRenderer(model);
        tree.setRootVisible(true);
        tree.setShowsRootHandles(true);
        // Keeps the tree's rows the same height as the table's rows, which the offset used in
        // paint relies on.
        tree.setRowHeight(getRowHeight());
        setModel(new AbstractTableModel() {
            public int getRowCount() {
                return tree.getRowCount();
            }

            public int getColumnCount() {
                return treeTableModel.getColumnCount();
            }

            public String getColumnName(int column) {
                return treeTableModel.getColumnName(column);
            }

            public Class<?> getColumnClass(int column) {
                return treeTableModel.getColumnClass(column);
            }

            public Object getValueAt(int row, int column) {
                return treeTableModel.getValueAt(nodeForRow(row), column);
            }
        });
        tree.addTreeExpansionListener(new TreeExpansionListener() {
            // The table's rows follow the tree's visible rows, so any expand or collapse requires
            // a full data refresh.
            public void treeExpanded(TreeExpansionEvent e) {
                ((AbstractTableModel) getModel()).fireTableDataChanged();
            }

            public void treeCollapsed(TreeExpansionEvent e) {
                ((AbstractTableModel) getModel()).fireTableDataChanged();
            }
        });
        // Gives the tree as renderer to every column whose class is TreeTableModel.
        setDefaultRenderer(TreeTableModel.class, tree);
        setShowGrid(false);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                if (row >= 0 && columnAtPoint(e.getPoint()) == 0) {
                    // Gives the tree the first column's bounds before hit-testing, because
                    // getPathForLocation works from the tree's own layout.
                    tree.setBounds(0, 0, getColumnModel().getColumn(0).getWidth(), getHeight());
                    // Toggles the row only when the press misses the node's own bounds, such as on
                    // the expand handle.
                    if (tree.getPathForLocation(e.getX(), e.getY()) == null) {
                        if (tree.isExpanded(row)) {
                            tree.collapseRow(row);
                        } else {
                            tree.expandRow(row);
                        }
                    }
                }
            }
        });
    }

    /** The tree node shown in a row. */
    public Object nodeForRow(int row) {
        // The row must be a visible tree row; for any other row, getPathForRow returns null.
        return tree.getPathForRow(row).getLastPathComponent();
    }

    public JTree getTree() {
        return tree;
    }
}
