package alma.ACSErrTypeCommon.wrappers;

/**
 * Stand-in for the ACS common error "bad parameter" (type ACSErrTypeCommon), as a checked exception.
 */
public class AcsJBadParameterEx extends Exception {

    public AcsJBadParameterEx(String message) {
        super(message);
    }
}
