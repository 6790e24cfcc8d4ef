package alma.obsprep.guiutil;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/** Sizes the columns of a table to their contents, or to samples of their longest contents. */
public class ColumnResizer {

    /** Gives each column the preferred width of the widest of its header and cells. */
    public static void adjustColumnPreferredWidths(JTable table) {
        for (int col = 0; col < table.getColumnCount(); col++) {
            TableColumn column = table.getColumnModel().getColumn(col);
            TableCellRenderer header = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
                    : table.getTableHeader().getDefaultRenderer();
            int width = header.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, col)
                    .getPreferredSize().width;
            for (int row = 0; row < table.getRowCount(); row++) {
                Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                width = Math.max(width, c.getPreferredSize().width);
            }
            column.setPreferredWidth(width + table.getIntercellSpacing().width + 4);
        }
    }

    /** Gives each column the width of its header or of its sample cell, whichever is wider. */
    public static void initColumnSizes(JTable table, String[] longValues) {
        for (int i = 0; i < table.getColumnCount() && i < longValues.length; i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            TableCellRenderer header = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
                    : table.getTableHeader().getDefaultRenderer();
            Component h = header.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, i);
            Component c = table.getDefaultRenderer(String.class).getTableCellRendererComponent(table, longValues[i], false, false, 0, i);
            column.setPreferredWidth(Math.max(h.getPreferredSize().width, c.getPreferredSize().width) + 4);
        }
    }
}
