package alma.obsprep.ot.userdb.exceptions;

/**
 * Represents an invalid argument passed to a services and DAOs.
 */
public class InvalidArgumentException extends Exception {

    /**
     * Parent of InvalidSearchFilterException, so catching this type also catches invalid search
     * filters.
     */
    public InvalidArgumentException() {
    }

    public InvalidArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidArgumentException(String message) {
        super(message);
    }

    public InvalidArgumentException(Throwable cause) {
        super(cause);
    }
}
