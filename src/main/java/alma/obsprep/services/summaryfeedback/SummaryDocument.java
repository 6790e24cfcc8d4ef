package alma.obsprep.services.summaryfeedback;

import alma.hla.runtime.obsprep.bo.BusinessObject;

/** The figures a summary page shows, taken from one business object. */
public abstract class SummaryDocument {

    private final BusinessObject userObject;

    protected SummaryDocument(BusinessObject userObject) {
        this.userObject = userObject;
    }

    /** The object the figures were taken from. */
    public BusinessObject getUserObject() {
        return userObject;
    }
}
