package alma.obsprep.services.summaryfeedback;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

/** The read-only model of a science goal's summary page: it publishes the goal's figures. */
public class ScienceGoalSummaryModel extends Model {

    public ScienceGoalSummaryModel() {
        super(null);
    }

    @Override
    public void publish() {
        if (document != null) {
            publish(ScienceGoalSummaryView.PARAMETERS, document);
        }
    }

    /** The summary is read-only, so edits from the view are ignored. */
    public Object update(Editor editor, FieldID fid, Object value) {
        return null;
    }
}
