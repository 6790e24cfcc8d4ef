package alma.obsprep.ot.editors.investigator;

import javax.swing.DefaultListSelectionModel;

/**
 * The selection of the investigators table: any rows, so that several CoIs can be removed at once.
 */
@SuppressWarnings("serial")
public class InvestigatorsListSelectionModel extends DefaultListSelectionModel {

    public InvestigatorsListSelectionModel() {
        setSelectionMode(MULTIPLE_INTERVAL_SELECTION);
    }
}
