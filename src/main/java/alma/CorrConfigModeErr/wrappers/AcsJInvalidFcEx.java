package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): InvalidFc.
 */
public class AcsJInvalidFcEx extends Exception {

    public AcsJInvalidFcEx(String message) {
        super(message);
    }

    public AcsJInvalidFcEx(Throwable cause) {
        super(cause);
    }

    public AcsJInvalidFcEx(String message, Throwable cause) {
        super(message, cause);
    }
}
