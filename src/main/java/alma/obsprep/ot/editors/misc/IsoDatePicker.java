/*
 * Wraps one text field that fills a panel. Callers read and write the date through
 * getIsoDateTimeField, and its 19 columns fit YYYY-MM-DDThh:mm:ss exactly.
 */
package alma.obsprep.ot.editors.misc;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A field for an ISO date-time (YYYY-MM-DDThh:mm:ss).
 */
public class IsoDatePicker extends JPanel
{
    private final JTextField field = new JTextField(19);

    public IsoDatePicker()
    {
        super(new BorderLayout());
        add(field, BorderLayout.CENTER);
    }

    public JTextField getIsoDateTimeField()
    {
        return field;
    }

    public void setToolTipText(String text)
    {
        // The field covers the panel, so the tip is set on the field as well.
        super.setToolTipText(text);
        field.setToolTipText(text);
    }
}
