package alma.obsprep.services.summaryfeedback;

/** A summary of a business object, shown in a view. */
public abstract class FeedbackSummary {

    protected SummaryFeedbackView view;
    private Object userObject;

    public void setView(SummaryFeedbackView view) {
        this.view = view;
    }

    public SummaryFeedbackView getView() {
        return view;
    }

    /** The object summarised. */
    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public Object getUserObject() {
        return userObject;
    }
}
