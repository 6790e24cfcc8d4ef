package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Demo sub-editor of a value and its unit. It edits the model of its parent editor under ids of
 * its own, which the parent reads through {@link #getValueFID} and {@link #getUnitFID}.
 */
public class ValueUnitEditor extends Editor
{
    private final String[] units;
    private final FieldID valueFID = new FieldID("value");
    private final FieldID unitFID = new FieldID("unit");

    public ValueUnitEditor(Model parentModel, String[] units)
    {
        super();
        this.units = units;
        setModel(parentModel);
        build();
        parentModel.publish();
    }

    protected void build()
    {
        setLayout(new BorderLayout(2, 0));
        JTextField value = new JTextField(8);
        JComboBox<String> unit = new JComboBox<String>(units);
        initEvents(value, valueFID);
        initEvents(unit, unitFID);
        add(value, BorderLayout.CENTER);
        add(unit, BorderLayout.EAST);
    }

    public FieldID getValueFID()
    {
        return valueFID;
    }

    public FieldID getUnitFID()
    {
        return unitFID;
    }
}
