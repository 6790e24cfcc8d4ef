package alma.obsprep.guiutil.mvc.widgets;

import javax.swing.JComboBox;

/**
 * A combo box of labels.
 */
public class OTComboBox extends JComboBox<String>
{
    public OTComboBox(String[] labels)
    {
        super(labels);
    }
}
