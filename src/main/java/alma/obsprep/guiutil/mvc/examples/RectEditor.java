package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 *
 * A RectEditor is a {@link View} that is designed to edit the
 * members of a {@link Rect} object. It contains two {@link
 * ValueUnitEditor} instances (one for the length, one for the
 * width) and a text field for the name.
 *
 */
public class RectEditor extends Editor
{
    // v-- CONSTANTS -------------------------------------------------------------------

    // The table of units (recognized by our example Model)
    private static final String[] units = {"m", "cm", "mm"};


    // FIDs
    public static FieldID NAME      = new FieldID();
    /**
     * These are unset until build() runs, so they are null before the first RectEditor is built.
     * Each new RectEditor overwrites them with its own sub-editors' ids.
     */
    public static FieldID LEN_UNIT;
    public static FieldID LEN_VALUE;
    public static FieldID WID_UNIT;
    public static FieldID WID_VALUE;



    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public RectEditor(Model m)
    {
        // Set up the model
        this.setModel(m);

        // Build the subcomponents of our editor
        this.build();

        // Populate the newly-built widgets with the
        // model's values
        m.publish();
    }

    


    // v-- OVERRIDING METHODS ----------------------------------------------------------

    protected void build()
    {
        // Access the currently-set model (it will be
        // of the appropriate type)
        Model m = this.getModel();


        // Finish building the subcomponents (same procedure applies
        // recursively down to deepest level). We send the models along
        // in order to make the connections.
        ValueUnitEditor length = new ValueUnitEditor(m, RectEditor.units);
        LEN_VALUE = length.getValueFID();
        LEN_UNIT  = length.getUnitFID();

        // Both sub-editors share the parent model m and the same unit table. Only their FieldIDs
        // tell their updates apart.
        ValueUnitEditor width  = new ValueUnitEditor(m, RectEditor.units);
        WID_VALUE = width.getValueFID();
        WID_UNIT  = width.getUnitFID();


        // Register FIDs for the editors in this document.
        JLabel     l1 = new JLabel("Name");
        JTextField fld = new JTextField();
        fld.setColumns(24);
        this.initEvents(fld, NAME);
        // Unlike other rows, initEvents comes before addLabeledWidget here. Both still precede
        // layoutLabeledWidgets.
        addLabeledWidget(l1, fld);

        // Add the subcomponents
        this.addLabeledWidget(new JLabel("Length"), length);
        this.addLabeledWidget(new JLabel("Width"),  width);


        // Do this after all widgets are added and events
        // are initialized
        this.layoutLabeledWidgets();
    }
}
