/*
 * Checked exception for the InvalidMode case, keeping only what Exception stores.
 */
package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): InvalidMode.
 */
public class AcsJInvalidModeEx extends Exception {

    public AcsJInvalidModeEx(String message) {
        super(message);
    }

    /**
     * With only a cause, Exception takes the cause's toString() as the message, or null when the
     * cause is null.
     */
    public AcsJInvalidModeEx(Throwable cause) {
        super(cause);
    }

    public AcsJInvalidModeEx(String message, Throwable cause) {
        super(message, cause);
    }
}
