/*
 * Builds the general page of a goal: an optional name field and a description area. Both are bound
 * to their field ids and laid out as labelled rows.
 */
package alma.obsprep.ot.editors.sciencegoals;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.widgets.OTTextArea;
import alma.obsprep.ot.models.sciencegoals.SgNoteModel;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The general page of a goal: its name and a free note.
 */
public class SgNoteEditor extends Editor {

    public static final FieldID FID_NAME = new FieldID("sgName");
    public static final FieldID FID_NOTE = new FieldID("sgNote");

    /**
     * Fixed at construction because build reads it to decide whether the name row exists.
     */
    private final boolean withName;

    /** @param withName whether the goal's name is edited here too */
    public SgNoteEditor(SgNoteModel model, boolean withName) {
        this.withName = withName;
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        // Without withName there is no widget bound to FID_NAME, so a published name has nothing
        // to show it.
        if (withName) {
            JTextField name = new JTextField(30);
            initEvents(name, FID_NAME);
            addLabeledWidget(new JLabel("Science Goal Name"), name);
        }
        OTTextArea note = new OTTextArea();
        note.setPreferredSize(500, 150);
        initEvents(note, FID_NOTE);
        addLabeledWidget(new JLabel("Description"), note);
        // Runs after every labelled widget has been added, so both rows are placed together.
        layoutLabeledWidgets();
    }
}
