package alma.obsprep.problems;

/**
 * A finding about a business object: its severity, a description, a suggestion on how to fix
 * it and the object it applies to.
 */
public interface Problem {

    String getDescription();

    /** The object the problem applies to. */
    Object getResource();

    /** One of "Success", "Info", "Warning", "Error". */
    String getSeverity();

    String getSuggestion();

    boolean isError();

    boolean isWarning();

    boolean isSuccess();

    boolean isErrorOrWorse();

    boolean isWarningOrWorse();
}
