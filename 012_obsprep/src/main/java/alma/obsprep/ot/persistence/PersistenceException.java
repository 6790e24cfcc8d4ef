package alma.obsprep.ot.persistence;

/**
 * Reading or storing a project failed. Besides its meaning (the message) it can carry a
 * suggestion for the user, technical details and an explanation.
 */
public class PersistenceException extends Exception {

    private final String suggestion;
    private final String technicalDetails;
    private final String explanation;

    public PersistenceException(String meaning) {
        this(meaning, null, null, null, null);
    }

    public PersistenceException(String meaning, Throwable cause) {
        this(meaning, cause, null, null, null);
    }

    public PersistenceException(String meaning, Throwable cause, String suggestion) {
        this(meaning, cause, suggestion, null, null);
    }

    public PersistenceException(String meaning, Throwable cause, String suggestion, String technicalDetails,
            String explanation) {
        super(meaning, cause);
        this.suggestion = suggestion;
        this.technicalDetails = technicalDetails;
        this.explanation = explanation;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTechnicalDetails() {
        return technicalDetails;
    }

    public String getExplanation() {
        return explanation;
    }
}
