package alma.obsprep.guiutil.jsky;

/**
 * Thrown when a file cannot be shown because of its format; the message is meant for the user.
 */
public class InvalidFormatFileException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidFormatFileException(String message) {
        super(message);
    }
}
