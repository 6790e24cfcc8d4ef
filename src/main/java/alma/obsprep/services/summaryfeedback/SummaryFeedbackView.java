package alma.obsprep.services.summaryfeedback;

import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.View;

import java.awt.Color;

/** A summary page: a read-only view of the figures its model publishes. */
public abstract class SummaryFeedbackView extends View {

    protected SummaryFeedbackView(Model model) {
        super(model);
        setBackground(Color.WHITE);
    }

    /**
     * A view of the same kind showing the same figures, not shown on the screen, e.g. to render
     * pages to a file while this one stays on the screen.
     */
    public abstract SummaryFeedbackView createOffView();
}
