package alma.obsprep.ot.boEditors;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;
import alma.obsprep.guiutil.mvc.widgets.OTTextArea;
import alma.obsprep.guiutil.mvc.widgets.OTjEditTextArea;
import alma.obsprep.ot.editors.misc.IsoDatePicker;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * An editor laid out on a GridBag grid: titled groups, one below the other, each holding rows
 * of labelled widgets. The widget factories bind each widget to its field id.
 */
public abstract class EditorWithGridBagLayout extends Editor
{
    /** Default columns of a text field. */
    private static final int COLUMNS = 10;
    /** Default space around a group, in pixels. */
    private static final int GROUP_INSET = 4;

    protected GridBagConstraints constraints;
    protected GridBagLayout layout;

    /**
     * A row of components for {@link EditorWithGridBagLayout#addComponentArray}, each with its
     * grid width.
     */
    public static class ComponentCollection
    {
        final List<JComponent> components = new ArrayList<JComponent>();
        final List<Integer> widths = new ArrayList<Integer>();

        public ComponentCollection()
        {
        }

        public void remember(JComponent component)
        {
            remember(component, 1);
        }

        public void remember(JComponent component, int gridwidth)
        {
            components.add(component);
            widths.add(Integer.valueOf(gridwidth));
        }
    }

    /** A titled group whose content can be hidden by clicking its title. */
    private static class CollapsibleGroup extends JPanel
    {
        CollapsibleGroup(final JComponent content, final String title, boolean collapsed)
        {
            super(new BorderLayout());
            final JButton toggle = new JButton();
            toggle.setBorderPainted(false);
            toggle.setContentAreaFilled(false);
            toggle.setHorizontalAlignment(JButton.LEFT);
            toggle.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    content.setVisible(!content.isVisible());
                    toggle.setText((content.isVisible() ? "\u25be " : "\u25b8 ") + title);
                    revalidate();
                }
            });
            content.setVisible(!collapsed);
            toggle.setText((collapsed ? "\u25b8 " : "\u25be ") + title);
            setBorder(BorderFactory.createEtchedBorder());
            add(toggle, BorderLayout.NORTH);
            add(content, BorderLayout.CENTER);
        }
    }

    /** Lays the editor out on a new grid and adds the components. */
    protected void build(String groupTitle)
    {
        layout = new GridBagLayout();
        setLayout(layout);
        constraints = createNewConstraints();
        addComponents(groupTitle);
    }

    /** Adds the editor's groups and widgets. */
    protected abstract void addComponents(String groupTitle);

    //  v-- GROUPS ------------------------------------------------------------------

    /** Adds a collapsible group holding the component below the groups already there. */
    protected JPanel addGroup(JComponent component, String title)
    {
        return addGroup(GROUP_INSET, component, title, false);
    }

    /** @param inset the empty space around the group, in pixels */
    public JPanel addGroup(int inset, JComponent component, String title)
    {
        return addGroup(inset, component, title, false);
    }

    /**
     * @param inset the empty space around the group, in pixels
     * @param collapsed whether the group starts with its content hidden
     */
    public JPanel addGroup(int inset, JComponent component, String title, boolean collapsed)
    {
        return addGroupPanel(inset, new CollapsibleGroup(component, title, collapsed));
    }

    /** Adds a titled group that cannot be collapsed. */
    public JComponent addNonCollapsingGroup(JComponent component, String title)
    {
        JPanel group = new JPanel(new BorderLayout());
        group.setBorder(BorderFactory.createTitledBorder(title));
        group.add(component, BorderLayout.CENTER);
        return addGroupPanel(GROUP_INSET, group);
    }

    private JPanel addGroupPanel(int inset, JPanel group)
    {
        Insets old = constraints.insets;
        int fill = constraints.fill;
        constraints.insets = new Insets(inset, inset, inset, inset);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        addComponent(this, layout, constraints, group);
        constraints.insets = old;
        constraints.fill = fill;
        return group;
    }

    public JPanel createNewGroup()
    {
        return new JPanel();
    }

    public GridBagLayout createNewLayout(JPanel panel)
    {
        GridBagLayout l = new GridBagLayout();
        panel.setLayout(l);
        return l;
    }

    /** @return constraints for the first row: left-aligned, with small insets */
    public GridBagConstraints createNewConstraints()
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 2, 2, 2);
        return c;
    }

    /** @return a panel that lays its components out in a line */
    public JPanel createLineContainer()
    {
        return new JPanel(new FlowLayout());
    }

    //  v-- WIDGETS -----------------------------------------------------------------

    public JLabel makeLabel(String text)
    {
        return new JLabel(text);
    }

    public JTextField makeTextField(FieldID fid, int columns, boolean editable, String tip)
    {
        JTextField field = new JTextField(columns);
        field.setEditable(editable);
        field.setToolTipText(tip);
        initEvents(field, fid);
        return field;
    }

    public JTextField makeTextField(FieldID fid, boolean editable, String tip)
    {
        return makeTextField(fid, COLUMNS, editable, tip);
    }

    public JComboBox<String> makeComboBox(FieldID fid, String[] choices, String tip)
    {
        JComboBox<String> combo = new JComboBox<String>(choices);
        combo.setToolTipText(tip);
        initEvents(combo, fid);
        return combo;
    }

    public JCheckBox makeCheckBox(FieldID fid, String text, String tip)
    {
        JCheckBox box = new JCheckBox(text);
        box.setToolTipText(tip);
        initEvents(box, fid);
        return box;
    }

    /** A button that sends its text under the id when pressed. */
    public JComponent makeButton(FieldID fid, String text, String tip)
    {
        JButton button = new JButton(text);
        button.setToolTipText(tip);
        initEvents(button, fid);
        return button;
    }

    public OTButtonGroup makeOTButtonGroup(FieldID fid, String[] choices, String tip)
    {
        OTButtonGroup group = new OTButtonGroup(choices);
        group.setToolTipText(tip);
        initEvents(group, fid);
        return group;
    }

    /** A date-time field bound to the id. */
    public IsoDatePicker makeIsoDateTimePanel(Editor editor, FieldID fid, String tip)
    {
        IsoDatePicker picker = new IsoDatePicker();
        picker.setToolTipText(tip);
        initEvents(picker.getIsoDateTimeField(), fid);
        return picker;
    }

    /** A value/unit editor on its own model, kept as a sub-view. */
    public ValueUnitPairEditor makeValueUnitPairEditor(ValueUnitPairModel model, String tip)
    {
        ValueUnitPairEditor editor = new ValueUnitPairEditor(model);
        editor.setToolTipText(tip);
        registerSubView(editor);
        return editor;
    }

    public OTTextArea makeJEditTextArea(FieldID fid, int width, int height, String tip,
                                        String fileExtension, boolean editable)
    {
        return textArea(new OTjEditTextArea("", fileExtension, ""), fid, width, height, tip, editable);
    }

    public OTTextArea makeOTTextArea(FieldID fid, String tip, int width, int height, boolean editable)
    {
        return textArea(new OTTextArea(), fid, width, height, tip, editable);
    }

    private OTTextArea textArea(OTTextArea area, FieldID fid, int width, int height, String tip, boolean editable)
    {
        area.setPreferredSize(width, height);
        area.setToolTipText(tip);
        area.setEditable(editable);
        initEvents(area, fid);
        return area;
    }

    //  v-- LAYOUT ------------------------------------------------------------------

    /** Adds a value/unit editor as a labelled row. */
    public ValueUnitPairEditor addValueUnitPair(JPanel panel, GridBagLayout l, GridBagConstraints c,
                                                ValueUnitPairModel model, String label, String tip)
    {
        ValueUnitPairEditor editor = makeValueUnitPairEditor(model, tip);
        addLabeledComponent(panel, l, c, label, editor);
        return editor;
    }

    /** Adds a row: the label in the first column, the component over the rest of the row. */
    public void addLabeledComponent(JPanel panel, GridBagLayout l, GridBagConstraints c,
                                    JComponent label, JComponent component)
    {
        int fill = c.fill;
        double weightx = c.weightx;
        c.gridx = 0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        l.setConstraints(label, c);
        panel.add(label);
        c.gridx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        l.setConstraints(component, c);
        panel.add(component);
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 1;
        c.fill = fill;
        c.weightx = weightx;
    }

    public void addLabeledComponent(JPanel panel, GridBagLayout l, GridBagConstraints c,
                                    String label, JComponent component)
    {
        addLabeledComponent(panel, l, c, makeLabel(label), component);
    }

    /** Adds a row holding only the component. */
    public void addComponent(Container container, GridBagLayout l, GridBagConstraints c, JComponent component)
    {
        c.gridx = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        l.setConstraints(component, c);
        container.add(component);
        c.gridy++;
        c.gridwidth = 1;
    }

    /** Adds a row holding only the component, below the editor's groups. */
    public void addComponent(JComponent component)
    {
        addComponent(this, layout, constraints, component);
    }

    /** Adds a row of components, each over its grid width. */
    public void addComponentArray(JPanel panel, GridBagLayout l, GridBagConstraints c, ComponentCollection cc)
    {
        c.gridx = 0;
        for(int i = 0; i < cc.components.size(); i++)
        {
            int width = cc.widths.get(i).intValue();
            c.gridwidth = width;
            l.setConstraints(cc.components.get(i), c);
            panel.add(cc.components.get(i));
            c.gridx += width > 0 ? width : 1;
        }
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 1;
    }

    /** Adds some empty space below the last row. */
    public void addVerticalSpace(JPanel panel, GridBagLayout l, GridBagConstraints c)
    {
        addComponent(panel, l, c, (JComponent) Box.createVerticalStrut(8));
    }

    /** Adds a labelled, editable text field bound to the id. */
    public void addTextComponent(JPanel panel, GridBagLayout l, GridBagConstraints c, FieldID fid,
                                 String label, String tip)
    {
        addLabeledComponent(panel, l, c, label, makeTextField(fid, true, tip));
    }
}
