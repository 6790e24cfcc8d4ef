/*
 * Presents a goal's control and performance values as a one-row table of seven columns, read
 * straight from fields of the shared summary parameters.
 */
package alma.obsprep.services.summaryfeedback;

/** The control values of a goal: resolution, largest structure, sensitivity, frequencies, time flags. */
public class SgControlTableModel extends SummaryTableModel<SgControlTableModel.SgControlCols> {

    /**
     * Constant order fixes the column order and must match the names and sample widths given to
     * the constructor; e.g. column 3 is REPFREQUENCY, headed Representative Frequency.
     */
    public enum SgControlCols {
        RESOLUTION, LARGESTSTRUCTURE, SENSITIVITY, REPFREQUENCY, REFERENCEWIDTH, ISMORETIMEASKED, ISTIMECONTRAINED
    }

    public SgControlTableModel() {
        super(SgControlCols.values(),
                new String[] {"Resolution", "Largest Structure", "Sensitivity", "Representative Frequency",
                    "Bandwidth for Sensitivity", "More Time?", "Time Constrained?"},
                new String[] {"000.00\"", "0000.0\"", "000.000 mJy", "000.000000 GHz", "0000.000 MHz", "Yes", "Yes"});
    }

    /**
     * The row index goes unused because there is only one row; the default branch serves
     * ISTIMECONTRAINED.
     */
    protected Object value(int row, SgControlCols column) {
        switch (column) {
            case RESOLUTION: return document.resolution;
            case LARGESTSTRUCTURE: return document.largestStructure;
            case SENSITIVITY: return document.sensitivity;
            case REPFREQUENCY: return document.repFrequency;
            case REFERENCEWIDTH: return document.referenceWidth;
            case ISMORETIMEASKED: return document.moreTimeAsked;
            default: return document.timeConstrained;
        }
    }
}
