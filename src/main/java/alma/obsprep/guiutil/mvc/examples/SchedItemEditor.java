package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

// Example of how to use mvc.Editor, mvc.Model and mvc.widgets package
// together.  Apart from implementing instantiated Editor subclasses,
// you should not have to do any Widget initialization or registration.
//
public class SchedItemEditor extends Editor
{
    public static final FieldID FID_UNIT     = new FieldID();
    public static final FieldID FID_MODE     = new FieldID();
    public static final FieldID FID_DURATION = new FieldID();




    public SchedItemEditor(Model model)
    {
        super(model);
    }




    protected void build()
    {
        JLabel        lbl = null;
        JTextField    fld = null;
        JComboBox     cb  = null;


        // A JLabel is bound to FID_UNIT like an input field. The blank text gives it width while
        // it is empty.
        lbl = new JLabel("           ");
        this.initEvents(lbl, FID_UNIT);

        fld = new JTextField();
        fld.setColumns(24);
        this.initEvents(fld, FID_DURATION);

        // Combo options come from SchedItem.getObsModes(), in that order.
        cb = new JComboBox(SchedItem.getObsModes());
        this.initEvents(cb, FID_MODE);

        this.setTitle("SchedItem");


        // TEMP: should be a single panel with vertical layout
        Box box = Box.createHorizontalBox();
        box.add(lbl);
        box.add(Box.createHorizontalStrut(5));
        box.add(fld);
        box.add(cb);

        // Only the box is added. Nothing goes through addLabeledWidget, so layoutLabeledWidgets is
        // not called.
        this.add(box);
    }
}
