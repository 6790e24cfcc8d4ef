package alma.obsprep.ot.gui.bott;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws the text cells of a BOLargeTreeTable; the whole text shows as a tooltip, since the
 * property column is often cut.
 */
public class BOLargeTTCellRenderer extends DefaultTableCellRenderer {

    private final BOLargeTreeTable treeTable;

    public BOLargeTTCellRenderer(BOLargeTreeTable treeTable) {
        this.treeTable = treeTable;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus,
            int row, int column) {
        super.getTableCellRendererComponent(table, value, selected, focus, row, column);
        setToolTipText(value == null || value.toString().isEmpty() ? null : value.toString());
        if (!selected) {
            setBackground(treeTable.getBackground());
        }
        return this;
    }
}
