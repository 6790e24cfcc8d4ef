package alma.obsprep.ot.editors.misc;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.obsprep.ot.models.misc.SummaryTableRow;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.UserAngle;

/**
 * The columns of the science-goal summary table, for one row: a goal or one of its spectral
 * windows. Cells are read and written as parsed values, and a row can be read from text.
 */
public abstract class ScienceGoalSummaryTableColumns {

    private static final String[] NAMES = {"Science Goal", "Source", "Field Type", "RA", "Dec", "Spectral Type",
        "Transition", "Frequency", "Angular Resolution", "Sensitivity", "Calibration"};
    private static final Class<?>[] CLASSES = {String.class, String.class, String.class, Longitude.class,
        Latitude.class, String.class, String.class, Frequency.class, UserAngle.class, Sensitivity.class, String.class};

    public abstract SummaryTableRow getSummaryTableRow();

    public abstract Object getSummaryValueAt(int column);

    public abstract void setSummaryValueAt(Object value, int column);

    public abstract boolean isSummaryCellEditable(int column);

    /** Whether the row has a value in the column; every column by default. */
    public boolean isSummaryCellEnable(int column) {
        return true;
    }

    /** The value of a cell's text: of the column's value type (null when it is none), else the text itself. */
    public Object parseSummaryValueAt(String value, int column) {
        Class<?> type = getSummaryColumnClass(column);
        return ValueUnitPair.class.isAssignableFrom(type) ? new ValueUnitPairParser().parse(value, type) : value;
    }

    /** Sets every cell of the row from its text; a row of another length is ignored. */
    public void load(String[] data) {
        if (data.length == getSummaryColumnCount()) {
            for (int column = 0; column < data.length; column++) {
                setSummaryValueAt(parseSummaryValueAt(data[column], column), column);
            }
        }
    }

    public int getSummaryColumnCount() {
        return NAMES.length;
    }

    public String getSummaryColumnName(int column) {
        return NAMES[column];
    }

    public Class getSummaryColumnClass(int column) {
        return CLASSES[column];
    }
}
