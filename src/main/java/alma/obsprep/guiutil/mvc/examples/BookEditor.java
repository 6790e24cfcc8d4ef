/*
 * Builds a book form in which each of five fields gets a label, a Swing widget and one of the
 * static FieldIDs as its key. build() adds every label/widget pair through addLabeledWidget and
 * binds the widget with initEvents. Only then does it set the title and call layoutLabeledWidgets,
 * once every pair is registered.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.widgets.OTTextArea;
import alma.obsprep.guiutil.mvc.widgets.OTjEditTextArea;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

// Example of how to use mvc.Editor, mvc.Model and mvc.widgets package
// together.  Apart from implementing instantiated Editor subclasses,
// you should not have to do any Widget initialization or registration.
//
public class BookEditor extends Editor
{
    /**
     * Each FieldID is a separate instance, so the five constants serve as distinct keys for the
     * five widgets bound in build().
     */
    public static final FieldID FID_TITLE  = new FieldID();
    public static final FieldID FID_AUTHOR = new FieldID();
    public static final FieldID FID_CODE   = new FieldID();
    public static final FieldID FID_BLURB  = new FieldID();
    public static final FieldID FID_TEXT   = new FieldID();


    public BookEditor(Model model)
    {
        super(model);
    }

    protected void build()
    {
        JLabel     lbl = new JLabel("Title");
        JTextField fld = new JTextField();
        fld.setColumns(24);
        addLabeledWidget(lbl, fld);
        initEvents(fld, FID_TITLE);

        lbl = new JLabel("Author");
        fld = new JTextField();
        fld.setColumns(24);
        addLabeledWidget(lbl, fld);
        initEvents(fld, FID_AUTHOR);

        lbl = new JLabel("Code");
        fld = new JTextField();
        fld.setColumns(12);
        addLabeledWidget(lbl, fld);
        initEvents(fld, FID_CODE);

        lbl = new JLabel("Blurb");
        JTextArea ta = new JTextArea();
        ta.setRows(5);
        ta.setColumns(24);
        // Long blurbs wrap at word boundaries within the 24-column width instead of running past
        // it.
        ta.setLineWrap(true);
        ta.setWrapStyleWord(true);
        addLabeledWidget(lbl, ta);
        initEvents(ta, FID_BLURB);

        lbl = new JLabel("Text");
        OTTextArea ta2 = new OTjEditTextArea("", ".txt", "");
        ta2.setPreferredSize(100, 100);
        addLabeledWidget(lbl, ta2);
        initEvents(ta2, FID_TEXT);



        // Do this after building is done
        this.setTitle("Book");
        // Called after every addLabeledWidget so that the layout covers all five pairs.
        layoutLabeledWidgets();
    }
}
