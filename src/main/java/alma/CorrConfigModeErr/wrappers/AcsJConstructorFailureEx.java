/*
 * Checked exception for the ConstructorFailure case; each constructor hands its message, its cause
 * or both straight to Exception.
 */
package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): ConstructorFailure.
 */
public class AcsJConstructorFailureEx extends Exception {

    public AcsJConstructorFailureEx(String message) {
        super(message);
    }

    public AcsJConstructorFailureEx(Throwable cause) {
        super(cause);
    }

    public AcsJConstructorFailureEx(String message, Throwable cause) {
        super(message, cause);
    }
}
