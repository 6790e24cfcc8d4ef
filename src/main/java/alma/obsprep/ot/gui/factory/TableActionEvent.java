package alma.obsprep.ot.gui.factory;

import java.awt.event.ActionEvent;

/** An action on a row of a Table (Enter or a double click). */
public class TableActionEvent extends ActionEvent {

    private final int row;

    public TableActionEvent(Object source, int id, String command, long when, int modifiers, int row) {
        super(source, id, command, when, modifiers);
        this.row = row;
    }
}
