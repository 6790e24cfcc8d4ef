/*
 * Builds a one-row Name field bound to FID_LIBRARY inside a horizontal Box and then titles the
 * editor "Library". The Box is added directly, so layoutLabeledWidgets is not called.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class LibraryEditor extends Editor
{
    /**
     * The only FieldID bound in build(), where it keys the Name text field.
     */
    public static final FieldID FID_LIBRARY  = new FieldID();


    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public LibraryEditor(Model model)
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
        this.initEvents(fld, FID_LIBRARY);

        box.add(lbl);
        box.add(Box.createHorizontalStrut(5));
        box.add(fld);

        add(box);
        this.setTitle("Library");
    }

}
