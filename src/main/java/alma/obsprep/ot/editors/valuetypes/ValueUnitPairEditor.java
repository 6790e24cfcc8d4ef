package alma.obsprep.ot.editors.valuetypes;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.verifiers.Verifier;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

import java.awt.BorderLayout;
import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Edits a value with a unit: a number field and a unit combo, bound to the value and unit ids of
 * its {@link ValueUnitPairModel}. Unless fixed units are given, the combo offers the units of the
 * model's document.
 */
public class ValueUnitPairEditor extends Editor
{
    private final String[] units;
    private JTextField input;
    private JComboBox<String> unitBox;

    public ValueUnitPairEditor(ValueUnitPairModel model)
    {
        this(model, null);
    }

    /**
     * @param units the units offered, or null for the units of the document
     */
    public ValueUnitPairEditor(ValueUnitPairModel model, String[] units)
    {
        super();
        this.units = units;
        setModel(model);
        build();
        model.publish();
    }

    public ValueUnitPairModel getModel()
    {
        return (ValueUnitPairModel) super.getModel();
    }

    protected void build()
    {
        setLayout(new BorderLayout(2, 0));
        input = new JTextField(8);
        unitBox = new JComboBox<String>(offeredUnits());
        initEvents(input, getValueFID());
        initEvents(unitBox, getUnitFID());
        add(input, BorderLayout.CENTER);
        add(unitBox, BorderLayout.EAST);
    }

    private String[] offeredUnits()
    {
        return units != null ? units : getModel().getUnits();
    }

    public FieldID getValueFID()
    {
        return getModel().getValueFID();
    }

    public FieldID getUnitFID()
    {
        return getModel().getUnitFID();
    }

    public JTextField getInput()
    {
        return input;
    }

    /** Guards the number field with a verifier (see {@link Editor#FOCUSLOST_VERIFIER}). */
    public void setVerifier(String mode, Verifier verifier)
    {
        setVerifier(input, mode, verifier);
    }

    /** Before a unit is shown, the combo is given the units of the current document. */
    public void update(FieldID fid, final Object value)
    {
        if(fid == getUnitFID())
        {
            setSilently(new Runnable()
            {
                public void run()
                {
                    String[] offered = offeredUnits();
                    if(value != null && !Arrays.asList(offered).contains(value))
                    {
                        offered = Arrays.copyOf(offered, offered.length + 1);
                        offered[offered.length - 1] = value.toString();
                    }
                    DefaultComboBoxModel<String> m = (DefaultComboBoxModel<String>) unitBox.getModel();
                    if(!Arrays.equals(offered, comboItems(m)))
                    {
                        unitBox.setModel(new DefaultComboBoxModel<String>(offered));
                    }
                }
            });
        }
        super.update(fid, value);
    }

    private static String[] comboItems(DefaultComboBoxModel<String> m)
    {
        String[] items = new String[m.getSize()];
        for(int i = 0; i < items.length; i++)
        {
            items[i] = m.getElementAt(i);
        }
        return items;
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        input.setEnabled(enabled);
        unitBox.setEnabled(enabled);
    }

    public void setToolTipText(String text)
    {
        super.setToolTipText(text);
        input.setToolTipText(text);
        unitBox.setToolTipText(text);
    }
}
