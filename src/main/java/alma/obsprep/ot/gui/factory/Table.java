/*
 * Extends JTable so that Tab and Shift-Tab move keyboard focus to the next or previous component
 * instead of between cells. Enter on the lead row, or a double click on a row, becomes an
 * ActionEvent that carries the row and goes to listeners registered with addActionListener. Both
 * constructors install the same key bindings, mouse listener and focus listener. While the table
 * lacks focus, the selection background switches to a no-focus colour and is restored when focus
 * returns. setFocusPainted(false) makes prepareRenderer draw cells without the focus indicator,
 * except when printing.
 */
package alma.obsprep.ot.gui.factory;

import alma.obsprep.ot.gui.toplevel.GuiFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/** Adds AWT-event thru JTable */
public class Table extends JTable {
    
    /**
     * Installs the same bindings and listeners as the model constructor below, so a change to one
     * must be copied to the other.
     */
    public Table() {
        super();
        
        // Bindings go into the WHEN_FOCUSED map, so they act only while the table itself has
        // focus, and they take the place of JTable's own Tab and Enter cell navigation.
        InputMap km = getInputMap(JComponent.WHEN_FOCUSED);
        ActionMap am = getActionMap();
        
        km.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK), "shift-tab");
        am.put("shift-tab", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        });
        km.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tab");
        am.put("tab", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        });
        km.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
        am.put("enter", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // The lead selection index is the row selected last; -1 means no row is selected,
                // and then no event fires.
                int row = getSelectionModel().getLeadSelectionIndex();
                if (row != -1)
                    fireActionPerformed(row, e.getModifiers());
            }
        });
        
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent ev) {
                // Single clicks keep normal selection behaviour. Only a double click fires, and a
                // click below the last row gives rowAtPoint -1 and is ignored.
                if (ev.getClickCount() == 2) {
                    int row = rowAtPoint(ev.getPoint());
                    if (row != -1)
                        fireActionPerformed(row, ev.getModifiers());
                }
            }
        });
        
        // Focus indication is painted unless setFocusPainted(false) is called later.
        paintFocus = true;
        
        addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
                // orig also serves as a flag: non-null means the no-focus colour is in use, so a
                // second focusLost does not save the no-focus colour as the one to restore.
                if (orig == null) {
                    orig = getSelectionBackground();
                    setSelectionBackground (GuiFactory.COLOR_TREE_BACKGROUND_SELECTED_NOFOCUS());
                }
            }
            public void focusGained(FocusEvent e) {
                if (orig != null) {
                    setSelectionBackground(orig);
                    orig = null;
                }
            }
            // Belongs to this listener instance alone and holds the selection colour to put back
            // on focusGained.
            Color orig;
        });
    }
    
    /**
     * Same setup as the no-argument constructor, but with the given model.
     */
    public Table(TableModel model) {
        super(model);
        InputMap km = getInputMap(JComponent.WHEN_FOCUSED);
        ActionMap am = getActionMap();
        
        km.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK), "shift-tab");
        am.put("shift-tab", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        });
        km.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tab");
        am.put("tab", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        });
        km.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
        am.put("enter", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                int row = getSelectionModel().getLeadSelectionIndex();
                if (row != -1)
                    fireActionPerformed(row, e.getModifiers());
            }
        });
        
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent ev) {
                if (ev.getClickCount() == 2) {
                    int row = rowAtPoint(ev.getPoint());
                    if (row != -1)
                        fireActionPerformed(row, ev.getModifiers());
                }
            }
        });
        
        paintFocus = true;
        addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
                if (orig == null) {
                    orig = getSelectionBackground();
                    setSelectionBackground (GuiFactory.COLOR_TREE_BACKGROUND_SELECTED_NOFOCUS());
                }
            }
            public void focusGained(FocusEvent e) {
                if (orig != null) {
                    setSelectionBackground(orig);
                    orig = null;
                }
            }
            Color orig;
        });
    }
    
    public void addActionListener (ActionListener l) {
        // Action listeners share JTable's listenerList, tagged with ActionListener.class so
        // fireActionPerformed can pick them out among the table's other listeners.
        listenerList.add (ActionListener.class, l); }
    
    public void removeActionListener (ActionListener l) { 
        listenerList.remove (ActionListener.class, l); }
    
    protected void fireActionPerformed (int row, int modifiers) {
        TableActionEvent e = null;
        
        Object[] listeners = listenerList.getListenerList ();
        // listenerList holds class and listener in pairs. Starting at length - 2 and stepping by 2
        // keeps i on class entries, and the most recently added listener is notified first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                // The event is built once, and only if an ActionListener exists; every listener
                // gets that same instance. Its command string is empty and the row travels in the
                // TableActionEvent.
                if (e == null) {
                    String m = "";
                    long eventTime = System.currentTimeMillis ();
                    e = new TableActionEvent(this, ActionEvent.ACTION_PERFORMED, m, eventTime, modifiers, row);
                }
                ( (ActionListener) listeners[i + 1]).actionPerformed(e);
            }
        }
    }
    
    public void doAction (int row) {
        // Fires as if the user had activated the row, with no modifier keys.
        fireActionPerformed(row, 0);
    }
    
    public void setFocusPainted (boolean state) {
        paintFocus = state; }
    
    protected boolean paintFocus;
    
    /**
     * Without focus painting, the renderer is called directly with hasFocus false: selected cells
     * still look selected but lose the focus border, and super.prepareRenderer is skipped.
     */
    public Component prepareRenderer (TableCellRenderer renderer, int row, int column) { 
        if (paintFocus || isPaintingForPrint()) // no patch for printing please
            return super.prepareRenderer(renderer, row, column);
        
        // render without the focus indication
        return renderer.getTableCellRendererComponent (this, getValueAt(row, column),
                isCellSelected(row, column), false, 
                row, column);
    }
    
}
