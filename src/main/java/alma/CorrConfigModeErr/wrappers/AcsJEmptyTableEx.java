package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): EmptyTable.
 */
public class AcsJEmptyTableEx extends Exception {

    public AcsJEmptyTableEx(String message) {
        super(message);
    }

    public AcsJEmptyTableEx(Throwable cause) {
        super(cause);
    }

    public AcsJEmptyTableEx(String message, Throwable cause) {
        super(message, cause);
    }
}
