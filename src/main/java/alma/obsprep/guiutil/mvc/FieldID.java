package alma.obsprep.guiutil.mvc;

import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Identifies one field of a model and the widgets that show it. Ids are compared by identity.
 * An id also knows the widget most recently bound to it by {@link Editor#initEvents}, so rules
 * can read its value ({@link #get}) and change its choices ({@link #setRange}).
 */
public class FieldID
{
    private final String name;
    private Object[] range;
    private WeakReference<Editor> editor;
    private WeakReference<JComponent> widget;

    public FieldID()
    {
        this(null);
    }

    public FieldID(String name)
    {
        this.name = name;
    }

    /** Binds this id to the widget an editor has just wired to it. */
    void bind(Editor editor, JComponent widget)
    {
        this.editor = new WeakReference<Editor>(editor);
        this.widget = new WeakReference<JComponent>(widget);
    }

    private Editor boundEditor()
    {
        return editor == null ? null : editor.get();
    }

    private JComponent boundWidget()
    {
        return widget == null ? null : widget.get();
    }

    /**
     * @return the current value of the bound widget, or null when no widget is bound
     */
    public Object get()
    {
        Editor ed = boundEditor();
        JComponent w = boundWidget();
        return ed == null || w == null ? null : ed.get(w);
    }

    /**
     * Replaces the choices of the bound combo box or button group, keeping the selection when it
     * is still offered. The range is kept, also when no widget is bound.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setRange(Object[] choices)
    {
        range = choices == null ? null : choices.clone();
        Editor ed = boundEditor();
        final JComponent w = boundWidget();
        if(ed == null || w == null)
        {
            return;
        }
        final Object[] items = range == null ? new Object[0] : range;
        ed.setSilently(new Runnable()
        {
            public void run()
            {
                if(w instanceof JComboBox)
                {
                    JComboBox cb = (JComboBox) w;
                    Object selected = cb.getSelectedItem();
                    cb.setModel(new DefaultComboBoxModel(items));
                    if(Arrays.asList(items).contains(selected))
                    {
                        cb.setSelectedItem(selected);
                    }
                }
                else if(w instanceof OTButtonGroup)
                {
                    String[] labels = new String[items.length];
                    for(int i = 0; i < items.length; i++)
                    {
                        labels[i] = String.valueOf(items[i]);
                    }
                    ((OTButtonGroup) w).setChoices(labels);
                }
            }
        });
    }

    public String toString()
    {
        return name != null ? name : super.toString();
    }
}
