/*
 * Publishes a goal's name and note and writes edited values back to the goal.
 */
package alma.obsprep.ot.models.sciencegoals;

import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.sciencegoals.SgNoteEditor;

/**
 * Model of the general page of a goal: its name and note.
 */
public class SgNoteModel extends Model {

    public SgNoteModel(AbstractScienceGoal goal) {
        super(goal);
    }

    private AbstractScienceGoal getGoal() {
        return (AbstractScienceGoal) getDocument();
    }

    public void publish() {
        // A model without a goal publishes nothing.
        if (getGoal() != null) {
            publish(SgNoteEditor.FID_NAME, getGoal().getName());
            publish(SgNoteEditor.FID_NOTE, getGoal().getNote());
        }
    }

    public Object update(Editor source, FieldID fid, Object value) {
        if (fid == SgNoteEditor.FID_NAME) {
            getGoal().setName((String) value);
        } else if (fid == SgNoteEditor.FID_NOTE) {
            getGoal().setNote((String) value);
        }
        // Any other field id is ignored, and the value is returned as given.
        return value;
    }
}
