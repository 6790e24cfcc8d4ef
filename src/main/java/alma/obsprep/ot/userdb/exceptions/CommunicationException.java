package alma.obsprep.ot.userdb.exceptions;

/**
 * Represents an error in the communication with an external system.
 *
 */
public class CommunicationException extends Exception {
    public CommunicationException() {
    }

    /**
     * Checked exception; pass the underlying failure as cause so its stack trace is kept.
     */
    public CommunicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public CommunicationException(String message) {
        super(message);
    }

    public CommunicationException(Throwable cause) {
        super(cause);
    }
}
