/*
 * Checked exception for the InvalidType case; the constructors forward message and cause to
 * Exception and add nothing.
 */
package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): InvalidType.
 */
public class AcsJInvalidTypeEx extends Exception {

    public AcsJInvalidTypeEx(String message) {
        super(message);
    }

    public AcsJInvalidTypeEx(Throwable cause) {
        super(cause);
    }

    public AcsJInvalidTypeEx(String message, Throwable cause) {
        super(message, cause);
    }
}
