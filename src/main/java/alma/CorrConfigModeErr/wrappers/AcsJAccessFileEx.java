package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): AccessFile.
 */
public class AcsJAccessFileEx extends Exception {

    public AcsJAccessFileEx(String message) {
        super(message);
    }

    public AcsJAccessFileEx(Throwable cause) {
        super(cause);
    }

    public AcsJAccessFileEx(String message, Throwable cause) {
        super(message, cause);
    }
}
