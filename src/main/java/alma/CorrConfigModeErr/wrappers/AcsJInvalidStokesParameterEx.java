/*
 * Checked exception for the InvalidStokesParameter case with no state of its own; its three
 * constructors forward a message, a cause or both to Exception.
 */
package alma.CorrConfigModeErr.wrappers;

/**
 * Error of the correlator configuration-mode table (CorrConfigModeErr): InvalidStokesParameter.
 */
public class AcsJInvalidStokesParameterEx extends Exception {

    public AcsJInvalidStokesParameterEx(String message) {
        super(message);
    }

    public AcsJInvalidStokesParameterEx(Throwable cause) {
        super(cause);
    }

    public AcsJInvalidStokesParameterEx(String message, Throwable cause) {
        super(message, cause);
    }
}
