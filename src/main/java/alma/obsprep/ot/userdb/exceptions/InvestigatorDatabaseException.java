package alma.obsprep.ot.userdb.exceptions;

/**
 * Provides an encapsulation to all exceptions thrown by each respective data access java object.
 * 
 */
public class InvestigatorDatabaseException extends Exception {

    public InvestigatorDatabaseException() {
    }

    /**
     * Wrap the DAO's own exception as cause so callers handle one checked type but keep the
     * original trace.
     */
    public InvestigatorDatabaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvestigatorDatabaseException(String message) {
        super(message);
    }

    public InvestigatorDatabaseException(Throwable cause) {
        super(cause);
    }
}
