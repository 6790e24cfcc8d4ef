package alma.obsprep.ot.editors.schedblock;

import javax.swing.JComboBox;

/**
 * The number of positions of a switching cycle, by label: "Unswitched" for one position.
 */
public class NumberOfSwitchingPositionCombo extends JComboBox<String> {

    public static final String UNSWITCHED = "Unswitched";

    public NumberOfSwitchingPositionCombo() {
        super(new String[] {UNSWITCHED, "2", "3", "4"});
    }

    /** The label of a number of positions. */
    public String getLabel(int positions) {
        return positions <= 1 ? UNSWITCHED : String.valueOf(positions);
    }

    /** The number of positions of a label. */
    public static int getPositions(String label) {
        return label == null || UNSWITCHED.equals(label) ? 1 : Integer.parseInt(label.trim());
    }
}
