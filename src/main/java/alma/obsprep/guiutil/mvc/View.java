package alma.obsprep.guiutil.mvc;

import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;
import alma.obsprep.guiutil.mvc.widgets.OTTextArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * A panel that shows the values of a {@link Model}. Widgets are registered under the
 * {@link FieldID} of the value they show; a published value reaches {@link #update} and from there
 * the widget registered under its id.
 */
public abstract class View extends JPanel implements ModelChangeSubscriber
{
    private Model model;
    private final Map<FieldID, JComponent> widgets = new HashMap<FieldID, JComponent>();
    private final List<View> subViews = new ArrayList<View>();
    /** Label/widget rows of {@link Editor#addLabeledWidget}; kept here so build() may use them. */
    final List<JComponent[]> labeledWidgets = new ArrayList<JComponent[]>();
    /** Verifiers by widget and mode; kept here so build() may use them. */
    final Map<JComponent, Map<String, Object>> verifiers = new HashMap<JComponent, Map<String, Object>>();
    /** Above zero while the framework itself sets widget values. */
    private int setting;

    public View()
    {
    }

    /** Sets the model, builds the widgets and publishes the model's values into them. */
    public View(Model model)
    {
        setModel(model);
        build();
        model.publish();
    }

    /** Creates and registers the widgets. */
    protected abstract void build();

    public Model getModel()
    {
        return model;
    }

    /** Stores the model and subscribes to it. */
    public void setModel(Model model)
    {
        if(this.model != null && this.model != model)
        {
            this.model.unsubscribe(this);
        }
        this.model = model;
        if(model != null)
        {
            model.subscribe(this);
        }
    }

    public void setModel(Model model, boolean publishNow)
    {
        setModel(model);
        if(publishNow)
        {
            model.publish();
        }
    }

    /** Files a component under an id, for display only (or to retrieve it later). */
    public void register(JComponent component, FieldID fid)
    {
        widgets.put(fid, component);
    }

    /** @return the component registered or bound under the id, or null */
    public JComponent retrieve(FieldID fid)
    {
        return widgets.get(fid);
    }

    public void registerSubView(View view)
    {
        subViews.add(view);
    }

    public void modelChanged(Model source, FieldID fid, Object value)
    {
        update(fid, value);
    }

    /** Shows a published value in the widget registered under its id; other ids are ignored. */
    public void update(FieldID fid, Object value)
    {
        JComponent widget = retrieve(fid);
        if(widget != null)
        {
            set(widget, value);
        }
    }

    /** Shows a value in a widget, according to the widget's type. */
    public void set(JComponent widget, Object value)
    {
        setting++;
        try
        {
            if(widget instanceof JTextComponent)
            {
                setText(widget, ((JTextComponent) widget).getText(), value);
            }
            else if(widget instanceof OTTextArea)
            {
                setText(widget, ((OTTextArea) widget).getText(), value);
            }
            else if(widget instanceof JLabel)
            {
                ((JLabel) widget).setText(value == null ? "" : String.valueOf(value));
            }
            else if(widget instanceof JComboBox)
            {
                ((JComboBox<?>) widget).setSelectedItem(value);
            }
            else if(widget instanceof JCheckBox)
            {
                ((JCheckBox) widget).setSelected(Boolean.TRUE.equals(value));
            }
            else if(widget instanceof OTButtonGroup)
            {
                ((OTButtonGroup) widget).setSelectedItem(value == null ? null : String.valueOf(value));
            }
        }
        finally
        {
            setting--;
        }
    }

    public void set(OTButtonGroup group, String item)
    {
        setting++;
        try
        {
            group.setSelectedItem(item);
        }
        finally
        {
            setting--;
        }
    }

    public void set(JComboBox<?> combo, String item)
    {
        setting++;
        try
        {
            combo.setSelectedItem(item);
        }
        finally
        {
            setting--;
        }
    }

    private void setText(JComponent widget, String old, Object value)
    {
        String text = value == null ? "" : String.valueOf(value);
        widget.putClientProperty(Editor.SENT_TEXT, text);
        if(!text.equals(old))
        {
            if(widget instanceof JTextComponent)
            {
                ((JTextComponent) widget).setText(text);
            }
            else
            {
                ((OTTextArea) widget).setText(text);
            }
        }
    }

    /** Runs a change of widgets whose events must not reach the model. */
    protected void setSilently(Runnable change)
    {
        setting++;
        try
        {
            change.run();
        }
        finally
        {
            setting--;
        }
    }

    /** True while the framework itself sets widget values. */
    protected boolean isSetting()
    {
        return setting > 0;
    }
}
