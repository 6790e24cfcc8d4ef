/*
 * Builds a single-row editor: a Name label, a 5-pixel strut and a 24-column text field bound to
 * FID_NAME, all placed in a horizontal Box that is added straight to the panel. Unlike the
 * labelled-widget examples, it calls neither addLabeledWidget nor layoutLabeledWidgets.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class EntityEditor extends Editor
{
    public static final FieldID FID_NAME = new FieldID();


    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public EntityEditor(Model model)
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
        this.initEvents(fld, FID_NAME);

        box.add(lbl);
        box.add(Box.createHorizontalStrut(5));
        box.add(fld);

        add(box);
    }
}
