package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.View;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * An example of an {@link alma.obsprep.guiutil.mvc.View} for
 * highlighting the differences between the 'combo-like', and
 * purely twoway variants.<br><br>
 */
public class EntityView extends View
{
    public static final FieldID FID_NAME = new FieldID();


    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public EntityView(Model model)
    {
        super(model);
    }




    // v-- OVERRIDING METHODS ----------------------------------------------------------

    protected void build()
    {
        JLabel     lbl = null;
        JTextField fld = null;


        Box box = Box.createHorizontalBox();

        lbl = new JLabel("Name");
        fld = new JTextField();
        fld.setColumns(24);
        // A View registers the field instead of calling initEvents. Otherwise this row is the same
        // as in EntityEditor, but its FieldID is a separate instance from EntityEditor.FID_NAME.
        this.register(fld, FID_NAME);

        box.add(lbl);
        box.add(Box.createHorizontalStrut(5));
        box.add(fld);

        add(box);
    }
}
