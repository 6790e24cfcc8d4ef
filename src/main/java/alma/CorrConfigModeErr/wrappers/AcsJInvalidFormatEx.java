/*
 * Checked exception for the InvalidFormat case with no fields of its own; message and cause reach
 * Exception unchanged.
 */
package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): InvalidFormat.
 */
public class AcsJInvalidFormatEx extends Exception {

    public AcsJInvalidFormatEx(String message) {
        super(message);
    }

    public AcsJInvalidFormatEx(Throwable cause) {
        super(cause);
    }

    public AcsJInvalidFormatEx(String message, Throwable cause) {
        super(message, cause);
    }
}
