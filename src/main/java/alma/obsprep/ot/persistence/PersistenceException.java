package alma.obsprep.ot.persistence;

/**
 * Reading or storing a project failed. Besides its meaning (the message) it can carry a
 * suggestion for the user; the server's technical details and explanation are not kept.
 */
public class PersistenceException extends Exception {

    private final String suggestion;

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
    }

    public String getSuggestion() {
        return suggestion;
    }

}
