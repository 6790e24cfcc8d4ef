package alma.obsprep.services.summaryfeedback;

import alma.obsprep.services.summaryfeedback.ScienceGoalSummaryParameters.LineSet;

import javax.swing.table.AbstractTableModel;

/** A table of the spectral elements of a goal's line set, one row per element. */
public abstract class LineSetTableModel extends AbstractTableModel {

    protected LineSet lineSet;

    public void setDocument(ScienceGoalSummaryParameters p) {
        lineSet = p == null ? null : p.lineSet;
        fireTableDataChanged();
    }

    public int getRowCount() {
        return lineSet == null ? 0 : lineSet.elements.size();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
