package alma.obsprep.ot.userdb.exceptions;

/**
 * Represents an invalid search filter passed to a services and DAOs.
 */
public class InvalidSearchFilterException extends InvalidArgumentException {

    /**
     * A catch for this type must come before one for InvalidArgumentException, or the compiler
     * rejects it.
     */
    public InvalidSearchFilterException() {
    }

    public InvalidSearchFilterException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidSearchFilterException(String message) {
        super(message);
    }

    public InvalidSearchFilterException(Throwable cause) {
        super(cause);
    }
}
