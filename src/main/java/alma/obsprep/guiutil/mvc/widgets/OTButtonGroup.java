package alma.obsprep.guiutil.mvc.widgets;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A row of radio buttons of which at most one is selected; its value is the selected label.
 */
public class OTButtonGroup extends JPanel
{
    private ButtonGroup group;
    private final List<JRadioButton> buttons = new ArrayList<JRadioButton>();
    private final List<ActionListener> listeners = new ArrayList<ActionListener>();

    public OTButtonGroup(String[] choices)
    {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        setChoices(choices);
    }

    /** Replaces the buttons by one per choice, keeping the selection when it is still offered. */
    public void setChoices(String[] choices)
    {
        Object selected = buttons.isEmpty() ? null : getSelectedItem();
        for(JRadioButton b : buttons)
        {
            remove(b);
        }
        buttons.clear();
        group = new ButtonGroup();
        for(String choice : choices)
        {
            JRadioButton b = new JRadioButton(choice);
            b.setToolTipText(getToolTipText());
            for(ActionListener l : listeners)
            {
                b.addActionListener(l);
            }
            group.add(b);
            buttons.add(b);
            add(b);
            b.setSelected(choice.equals(selected));
        }
        revalidate();
        repaint();
    }

    /** Selects the button with this label; any other label clears the selection. */
    public void setSelectedItem(String item)
    {
        group.clearSelection();
        for(JRadioButton b : buttons)
        {
            if(b.getText().equals(item))
            {
                b.setSelected(true);
            }
        }
    }

    /** @return the selected label, or null */
    public Object getSelectedItem()
    {
        for(JRadioButton b : buttons)
        {
            if(b.isSelected())
            {
                return b.getText();
            }
        }
        return null;
    }

    /** Listens to the action of every button. */
    public void addActionListener(ActionListener l)
    {
        listeners.add(l);
        for(JRadioButton b : buttons)
        {
            b.addActionListener(l);
        }
    }

    public void setToolTipText(String text)
    {
        super.setToolTipText(text);
        for(JRadioButton b : buttons)
        {
            b.setToolTipText(text);
        }
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        for(JRadioButton b : buttons)
        {
            b.setEnabled(enabled);
        }
    }
}
