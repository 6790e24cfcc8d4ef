package alma.ACSErr;

/**
 * Stand-in for the ACS framework struct ErrorTrace: one error of a chain, as it travels with
 * events and exceptions. No caller reads a field; these carry the error's kind and text.
 */
public final class ErrorTrace implements org.omg.CORBA.portable.IDLEntity {
    public int errorType;
    public int errorCode;
    public String shortDescription = "";

    public ErrorTrace() {
    }

    public ErrorTrace(int errorType, int errorCode, String shortDescription) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.shortDescription = shortDescription;
    }
}
