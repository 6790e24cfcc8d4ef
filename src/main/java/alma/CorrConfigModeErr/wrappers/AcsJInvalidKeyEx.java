package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): InvalidKey.
 */
public class AcsJInvalidKeyEx extends Exception {

    public AcsJInvalidKeyEx(String message) {
        super(message);
    }

    public AcsJInvalidKeyEx(Throwable cause) {
        super(cause);
    }

    public AcsJInvalidKeyEx(String message, Throwable cause) {
        super(message, cause);
    }
}
