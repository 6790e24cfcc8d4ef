/*
 * Keeps problems in the order they were added and shows each one as a row. The add method reports
 * only the new last row, while clear reports a full data change.
 */
package alma.obsprep.ot.gui.feedback;

import alma.obsprep.problems.Problem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/** A table of problems: severity, description and suggestion, one problem per row. */
public class ProblemTableModel extends AbstractTableModel {

    private static final String[] COLUMNS = {"Severity", "Description", "Suggestion"};
    private final List<Problem> problems = new ArrayList<Problem>();

    public void add(Problem problem) {
        problems.add(problem);
        // The new problem is at index size minus 1; for example, the third add inserts row 2.
        fireTableRowsInserted(problems.size() - 1, problems.size() - 1);
    }

    public void clear() {
        problems.clear();
        fireTableDataChanged();
    }

    public int getRowCount() {
        return problems.size();
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    public Object getValueAt(int row, int column) {
        Problem p = problems.get(row);
        // Column 0 holds the severity and column 1 the description; any other column index returns
        // the suggestion.
        return column == 0 ? p.getSeverity() : column == 1 ? p.getDescription() : p.getSuggestion();
    }
}
