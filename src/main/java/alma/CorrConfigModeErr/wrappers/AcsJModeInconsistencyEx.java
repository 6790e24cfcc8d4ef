/*
 * Checked exception for the ModeInconsistency case; message and cause go to Exception, which keeps
 * them for getMessage and getCause.
 */
package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): ModeInconsistency.
 */
public class AcsJModeInconsistencyEx extends Exception {

    public AcsJModeInconsistencyEx(String message) {
        super(message);
    }

    public AcsJModeInconsistencyEx(Throwable cause) {
        super(cause);
    }

    public AcsJModeInconsistencyEx(String message, Throwable cause) {
        super(message, cause);
    }
}
