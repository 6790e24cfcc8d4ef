/*
 * Checks the Table widget's action events, its focus-painting switch and how its selection colour
 * follows focus. The table is built on the event thread, and row actions are fired from the Enter
 * action and from doAction. The renderer's hasFocus argument is captured through prepareRenderer,
 * and focus changes are simulated by calling the table's own focus listeners.
 */
package alma.obsprep.ot.gui.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import alma.obsprep.ot.gui.toplevel.GuiFactory;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.junit.Test;

/** The table widget: row actions, focus painting and the no-focus selection colour. */
public class TableTest {

    @Test
    public void rowActionsAndFocusPainting() throws Exception {
        Table table = OtTestSupport.onEdt(() -> new Table(new DefaultTableModel(5, 2)));
        List<TableActionEvent> events = new ArrayList<TableActionEvent>();
        // Every event is cast to TableActionEvent, so an event of any other type fails the test.
        table.addActionListener(e -> events.add((TableActionEvent) e));
        OtTestSupport.onEdt(() -> {
            table.setRowSelectionInterval(3, 3);
            // Pressing Enter on the selected row and calling doAction(2) each fire one event.
            table.getActionMap().get("enter").actionPerformed(new ActionEvent(table, 0, null));
            table.doAction(2);
            return null;
        });
        assertEquals(2, events.size());
        assertEquals(ActionEvent.ACTION_PERFORMED, events.get(0).getID());
        // The Enter event carries an empty command, and the doAction event has no modifiers.
        assertEquals("", events.get(0).getActionCommand());
        assertEquals(0, events.get(1).getModifiers());

        // Starts as true, so only a false passed in by prepareRenderer can clear it.
        boolean[] focus = {true};
        TableCellRenderer renderer = (t, v, selected, hasFocus, row, column) -> {
            focus[0] = hasFocus;
            return new javax.swing.JLabel();
        };
        // With focus painting off, the renderer is told that the cell has no focus.
        table.setFocusPainted(false);
        table.prepareRenderer(renderer, 3, 0);
        assertFalse(focus[0]);

        java.awt.Color original = table.getSelectionBackground();
        // The listeners are called directly because the table is never shown and cannot take real
        // focus.
        for (java.awt.event.FocusListener l : table.getFocusListeners()) {
            l.focusLost(new FocusEvent(table, FocusEvent.FOCUS_LOST));
        }
        // Losing focus switches the selection background to the no-focus colour; gaining focus
        // restores the colour from before.
        assertEquals(GuiFactory.COLOR_TREE_BACKGROUND_SELECTED_NOFOCUS(), table.getSelectionBackground());
        for (java.awt.event.FocusListener l : table.getFocusListeners()) {
            l.focusGained(new FocusEvent(table, FocusEvent.FOCUS_GAINED));
        }
        assertEquals(original, table.getSelectionBackground());
    }
}
