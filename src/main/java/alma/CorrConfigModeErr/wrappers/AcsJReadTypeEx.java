package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): ReadType.
 */
public class AcsJReadTypeEx extends Exception {

    public AcsJReadTypeEx(String message) {
        super(message);
    }

    public AcsJReadTypeEx(Throwable cause) {
        super(cause);
    }

    public AcsJReadTypeEx(String message, Throwable cause) {
        super(message, cause);
    }
}
