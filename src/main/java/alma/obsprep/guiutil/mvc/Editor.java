package alma.obsprep.guiutil.mvc;

import alma.obsprep.guiutil.mvc.verifiers.Verifier;
import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;
import alma.obsprep.guiutil.mvc.widgets.OTTextArea;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A {@link View} whose widgets can also be edited. A widget bound with {@link #initEvents} sends
 * every user change through the model's {@link Controller} to {@link Model#update}; what the model
 * returns is published back to all views of the model.
 */
public abstract class Editor extends View
{
    /** Verifier mode: the value is checked, and sent, when the field loses the focus. */
    public static final String FOCUSLOST_VERIFIER = "FOCUSLOST_VERIFIER";
    /** Verifier mode: the value is checked on every change of the text, and sent when valid. */
    public static final String KEYSTROKE_VERIFIER = "KEYSTROKE_VERIFIER";

    /** Client property holding the text last shown or sent, so an unchanged text is not resent. */
    static final String SENT_TEXT = "mvc.sentText";

    /** Does not build: the subclass sets the model, builds and publishes itself. */
    public Editor()
    {
    }

    /** Sets the model, builds the widgets and publishes the model's values into them. */
    public Editor(Model model)
    {
        super(model);
    }

    public Controller getController()
    {
        return getModel().getController();
    }

    /**
     * Binds a widget two-way to an id: it is registered under the id, and user changes are sent
     * to the model.
     */
    protected void initEvents(final JComponent widget, final FieldID fid)
    {
        bind(widget, fid);
        if(widget instanceof JTextField)
        {
            ((JTextField) widget).addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    send(widget, fid, true);
                }
            });
            textFocus(widget).addFocusListener(new FocusAdapter()
            {
                public void focusLost(FocusEvent e)
                {
                    send(widget, fid, false);
                }
            });
        }
        else if(widget instanceof JTextComponent || widget instanceof OTTextArea)
        {
            textFocus(widget).addFocusListener(new FocusAdapter()
            {
                public void focusLost(FocusEvent e)
                {
                    send(widget, fid, false);
                }
            });
        }
        else if(widget instanceof OTButtonGroup || widget instanceof JComboBox || widget instanceof AbstractButton)
        {
            ActionListener l = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    send(widget, fid, true);
                }
            };
            if(widget instanceof OTButtonGroup)
            {
                ((OTButtonGroup) widget).addActionListener(l);
            }
            else if(widget instanceof JComboBox)
            {
                ((JComboBox<?>) widget).addActionListener(l);
            }
            else
            {
                ((AbstractButton) widget).addActionListener(l);
            }
        }
    }

    /**
     * Binds a text field two-way to an id, guarded by a verifier: text that fails is marked and
     * not sent.
     * @param mode {@link #FOCUSLOST_VERIFIER} or {@link #KEYSTROKE_VERIFIER}
     */
    protected void initEvents(final JTextField field, final FieldID fid, String mode, final Verifier verifier)
    {
        bind(field, fid);
        setVerifier(field, mode, verifier);
        if(KEYSTROKE_VERIFIER.equals(mode))
        {
            field.getDocument().addDocumentListener(new DocumentListener()
            {
                public void insertUpdate(DocumentEvent e)
                {
                    changed();
                }

                public void removeUpdate(DocumentEvent e)
                {
                    changed();
                }

                public void changedUpdate(DocumentEvent e)
                {
                }

                private void changed()
                {
                    if(!isSetting() && verifier.verify())
                    {
                        // Swing forbids changing the field inside its own notification, and the
                        // publish that follows comes back to this field.
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                send(field, fid, false);
                            }
                        });
                    }
                }
            });
        }
        else
        {
            field.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    send(field, fid, true);
                }
            });
            field.addFocusListener(new FocusAdapter()
            {
                public void focusLost(FocusEvent e)
                {
                    send(field, fid, false);
                }
            });
        }
    }

    private void bind(JComponent widget, FieldID fid)
    {
        register(widget, fid);
        fid.bind(this, widget);
        if(widget instanceof JTextComponent || widget instanceof OTTextArea)
        {
            widget.putClientProperty(SENT_TEXT, get(widget));
        }
    }

    private static Component textFocus(JComponent widget)
    {
        return widget instanceof OTTextArea ? ((OTTextArea) widget).getTextArea() : widget;
    }

    /**
     * Sends the widget's value to the model, unless the framework is setting it, a verifier
     * refuses it, or (for text not confirmed with Enter) the text is unchanged.
     */
    private void send(JComponent widget, FieldID fid, boolean confirmed)
    {
        if(isSetting())
        {
            return;
        }
        Map<String, Object> vs = verifiers.get(widget);
        if(vs != null)
        {
            for(Object v : vs.values())
            {
                if(!((Verifier) v).verify())
                {
                    return;
                }
            }
        }
        Object value = get(widget);
        if(widget instanceof JTextComponent || widget instanceof OTTextArea)
        {
            if(!confirmed && value.equals(widget.getClientProperty(SENT_TEXT)))
            {
                return;
            }
            widget.putClientProperty(SENT_TEXT, value);
        }
        getController().widgetUpdated(this, fid, value);
    }

    /** @return the value a widget holds, according to its type */
    public Object get(JComponent widget)
    {
        if(widget instanceof JTextComponent)
        {
            return ((JTextComponent) widget).getText();
        }
        if(widget instanceof OTTextArea)
        {
            return ((OTTextArea) widget).getText();
        }
        if(widget instanceof JLabel)
        {
            return ((JLabel) widget).getText();
        }
        if(widget instanceof JComboBox)
        {
            return ((JComboBox<?>) widget).getSelectedItem();
        }
        if(widget instanceof JCheckBox)
        {
            return Boolean.valueOf(((JCheckBox) widget).isSelected());
        }
        if(widget instanceof OTButtonGroup)
        {
            return ((OTButtonGroup) widget).getSelectedItem();
        }
        if(widget instanceof AbstractButton)
        {
            return ((AbstractButton) widget).getText();
        }
        return null;
    }

    /**
     * Installs a verifier on a widget without changing its binding. In focus-lost mode it is also
     * the widget's InputVerifier.
     */
    protected void setVerifier(JComponent widget, String mode, Verifier verifier)
    {
        Map<String, Object> vs = verifiers.get(widget);
        if(vs == null)
        {
            vs = new HashMap<String, Object>();
            verifiers.put(widget, vs);
        }
        vs.put(mode, verifier);
        if(FOCUSLOST_VERIFIER.equals(mode))
        {
            widget.setInputVerifier(verifier);
        }
    }

    /** @return the verifier of a mode on the widget registered under the id, or null */
    public Object getVerifier(FieldID fid, String mode)
    {
        Map<String, Object> vs = verifiers.get(retrieve(fid));
        return vs == null ? null : vs.get(mode);
    }

    /** Records a label/widget row for {@link #layoutLabeledWidgets}. */
    protected void addLabeledWidget(JLabel label, JComponent widget)
    {
        labeledWidgets.add(new JComponent[] {label, widget});
    }

    /**
     * Lays the recorded rows out as a two-column grid: the label, then the widget filling the
     * rest of the row. Components added directly stay below the rows.
     */
    protected void layoutLabeledWidgets()
    {
        Component[] direct = getComponents();
        removeAll();
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 4, 2, 4);
        c.gridy = 0;
        for(JComponent[] row : labeledWidgets)
        {
            c.gridx = 0;
            c.weightx = 0;
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.WEST;
            add(row[0], c);
            c.gridx = 1;
            c.weightx = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            add(row[1], c);
            c.gridy++;
        }
        c.gridx = 0;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        for(Component d : direct)
        {
            add(d, c);
            c.gridx = 1 - c.gridx;
            if(c.gridx == 0)
            {
                c.gridy++;
            }
        }
        // The rows stay at the top when the editor is taller than they are.
        c.gridy++;
        c.weighty = 1;
        add(Box.createGlue(), c);
    }

    /** Gives the editor a titled border. */
    protected void setTitle(String title)
    {
        setBorder(BorderFactory.createTitledBorder(title));
    }
}
