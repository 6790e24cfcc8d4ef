/*
 * Builds a person form of six labelled widgets: two name text fields, a gender OTComboBox, an age
 * field, a European check box and a contract OTButtonGroup, each bound to its own FieldID through
 * initEvents. Only age is verified: an IntegerVerifier with bounds 0 and 150 is built on the same
 * field and passed to initEvents in the "KEYSTROKE_VERIFIER" mode. AGE_TOOLTIP states the same
 * range to the user. layoutLabeledWidgets runs once, after all six pairs are added.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.verifiers.IntegerVerifier;
import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;
import alma.obsprep.guiutil.mvc.widgets.OTComboBox;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class PersonEditor extends Editor
{
    /**
     * Must match the 0 and 150 bounds given to IntegerVerifier in build(), so change both
     * together.
     */
    public static final String AGE_TOOLTIP = "Enter an integer between 0 and 150";


    public static final FieldID FID_AGE       = new FieldID();
    public static final FieldID FID_CONTRACT  = new FieldID();
    public static final FieldID FID_EUROPEAN  = new FieldID();
    public static final FieldID FID_FIRSTNAME = new FieldID();
    public static final FieldID FID_GENDER    = new FieldID();
    public static final FieldID FID_LASTNAME  = new FieldID();



    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public PersonEditor(Model model)
    {
        super(model);
    }



    // v-- OVERRIDING METHODS ----------------------------------------------------------

    protected void build()
    {
        JLabel     lbl   = null;
        JTextField fld   = null;
        OTComboBox cb    = null;
        JCheckBox  chk   = null;
        OTButtonGroup bg = null;
        String mfLabels[] = {"Female", "Male", "Trans"};
        String cLabels[]  = {"Unpaid Associate", "Paid Associate", "Staff"};


        lbl = new JLabel("First name(s)");
        fld = new JTextField();
        fld.setColumns(32);
        addLabeledWidget(lbl, fld);
        this.initEvents(fld, FID_FIRSTNAME);


        lbl = new JLabel("Last name");
        fld = new JTextField();
        fld.setColumns(32);
        addLabeledWidget(lbl, fld);
        this.initEvents(fld, FID_LASTNAME);


        lbl = new JLabel("Gender");
        cb  = new OTComboBox(mfLabels);
        addLabeledWidget(lbl, cb);
        this.initEvents(cb, FID_GENDER);


        lbl = new JLabel("Age");
        fld = new JTextField();
        // The verifier is created before initEvents because it is passed in as the last argument.
        // It is also given the editor and the field it checks.
        IntegerVerifier iv1 = new IntegerVerifier(this, fld, 0, 150);
        fld.setToolTipText(AGE_TOOLTIP);
        addLabeledWidget(lbl, fld);
        this.initEvents(fld, FID_AGE, "KEYSTROKE_VERIFIER", iv1);


        lbl = new JLabel("European?");
        chk = new JCheckBox();
        addLabeledWidget(lbl, chk);
        this.initEvents(chk, FID_EUROPEAN);


        lbl = new JLabel("Contract");
        bg  = new OTButtonGroup(cLabels);
        addLabeledWidget(lbl, bg);
        this.initEvents(bg, FID_CONTRACT);



        // Do this after building is done
        this.layoutLabeledWidgets();
    }
}
