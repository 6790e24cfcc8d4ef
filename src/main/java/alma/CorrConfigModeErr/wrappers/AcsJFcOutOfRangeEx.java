/*
 * Checked exception for the FcOutOfRange case, so callers must catch or declare it; the
 * constructors only pass message and cause to Exception.
 */
package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): FcOutOfRange.
 */
public class AcsJFcOutOfRangeEx extends Exception {

    public AcsJFcOutOfRangeEx(String message) {
        super(message);
    }

    public AcsJFcOutOfRangeEx(Throwable cause) {
        super(cause);
    }

    public AcsJFcOutOfRangeEx(String message, Throwable cause) {
        super(message, cause);
    }
}
