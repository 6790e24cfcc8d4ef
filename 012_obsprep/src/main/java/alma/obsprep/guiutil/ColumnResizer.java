package alma.obsprep.guiutil;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/** Sizes the columns of a table to fit their headers and a sample of their longest cells. */
public class ColumnResizer {

    /** Gives each column the width of its header or of its sample cell, whichever is wider. */
    public static void initColumnSizes(JTable table, String[] longValues) {
        for (int i = 0; i < table.getColumnCount() && i < longValues.length; i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            TableCellRenderer header = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
                    : table.getTableHeader().getDefaultRenderer();
            Component h = header.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, 0, i);
            Component c = table.getDefaultRenderer(String.class).getTableCellRendererComponent(table, longValues[i], false, false, 0, i);
            column.setPreferredWidth(Math.max(h.getPreferredSize().width, c.getPreferredSize().width) + 4);
        }
    }
}
