package alma.obsprep.services.summaryfeedback;

import javax.swing.table.AbstractTableModel;

/**
 * A read-only summary table over a goal's summary figures: the columns are the constants of an
 * enum, named by the constants' labels, and each row is read from the figures.
 */
abstract class SummaryTableModel<C extends Enum<C>> extends AbstractTableModel {

    private final C[] columns;
    private final String[] names;
    private final String[] longValues;
    protected ScienceGoalSummaryParameters document;

    SummaryTableModel(C[] columns, String[] names, String[] longValues) {
        this.columns = columns;
        this.names = names;
        this.longValues = longValues;
    }

    public void setDocument(ScienceGoalSummaryParameters p) {
        document = p;
        fireTableDataChanged();
    }

    /** One sample cell per column, for the column widths. */
    public String[] getLongValues() {
        return longValues;
    }

    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int column) {
        return names[column];
    }

    public int getRowCount() {
        return document == null ? 0 : 1;
    }

    public Object getValueAt(int row, int column) {
        return document == null ? null : value(row, columns[column]);
    }

    protected abstract Object value(int row, C column);
}
