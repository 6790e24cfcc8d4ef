/*
 * Builds a two-field form for RA and Dec. Each is a 12-column text field with a format tooltip,
 * its own verifier and a FieldID key. RA is bound in the "FOCUSLOST_VERIFIER" mode with an
 * RAVerifier, and Dec in the "KEYSTROKE_VERIFIER" mode with a DecVerifier. Two blank labels are
 * added after the pairs, and layoutLabeledWidgets runs last.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.verifiers.DecVerifier;
import alma.obsprep.guiutil.mvc.verifiers.RAVerifier;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class CoordsEditor extends Editor
{
    /**
     * CoordModel.publish and CoordModel.update pick RA or Dec by these two instances, so they must
     * stay the ones bound in build().
     */
    public static final FieldID FID_RA  = new FieldID();
    public static final FieldID FID_DEC = new FieldID();


    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public CoordsEditor(Model model)
    {
        super(model);
    }



    // v-- OVERRIDING METHODS ----------------------------------------------------------

    protected void build()
    {
        JLabel     l1 = null;
        JLabel     l2 = null;
        JTextField t1 = null;
        JTextField t2 = null;


            l1 = new JLabel("RA");
            t1 = new JTextField();
            t1.setColumns(12);
            t1.setToolTipText("Valid format is HH:MM:SS.SSS, with 0 <= HH <= 24");
            this.addLabeledWidget(l1, t1);
            this.initEvents(t1, FID_RA, "FOCUSLOST_VERIFIER", new RAVerifier(this, t1));

            l2 = new JLabel("Dec");
            t2 = new JTextField();
            t2.setColumns(12);
            t2.setToolTipText("Valid format is [+|-]DD:MM:SS.SSS, with -90 <= DD <= 90");
            this.addLabeledWidget(l2, t2);
            this.initEvents(t2, FID_DEC, "KEYSTROKE_VERIFIER", new DecVerifier(this, t2));

            this.add(new JLabel(" "));
            this.add(new JLabel(" "));



        // Do this after building is done
        this.layoutLabeledWidgets();
    }
}
