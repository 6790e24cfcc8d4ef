package alma.obsprep.problems;

/**
 * Default implementation of Problem
 */
public class DefaultProblem implements Problem{
	/** Severity of problem. */
	private int    severity;
	/** Description of problem */
	private String description;
	/** Suggestion on how to fix problem */
	private String suggestion;
	/** Object to which this problem applies */
	private Object resource;
	
	/** Parameterized Constructor is protected so that you create problems using {@link #createError(String, String, Object)}, 
	 *  and the other static problem generation methods.  
	 */
	protected DefaultProblem(int severity, String description, String suggestion, Object resource) {
		// Severity codes run 100 (Success) to 103 (Error) in rising order. The isErrorOrWorse and
		// isWarningOrWorse checks depend on that order, so any new level needs a code placed by
		// rank.
		this.severity    = severity;
		this.description = description;
		this.suggestion  = suggestion;
		this.resource    = resource;
	}
	
	/**
	 * Creates a new success.
	 */
	public static Problem createSuccess (String description, String suggestion, Object resource) {
		return new DefaultProblem(100, description, suggestion, resource);
	}
	
	/**
	 * Creates a new info.
	 */
	public static Problem createInfo (String description, String suggestion, Object resource) {
		return new DefaultProblem(101, description, suggestion, resource);
	}

	/**
	 * Creates a new warning.
	 */
	public static Problem createWarning (String description, String suggestion, Object resource) {
		return new DefaultProblem(102, description, suggestion, resource);
	}

	/**
	 * Creates a new error.
	 */
	public static Problem createError (String description, String suggestion, Object resource) {
		return new DefaultProblem(103, description, suggestion, resource);
	}
	
	/**
	 * Gets the description of this problem.
	 */
	@Override
	public String getDescription() {
		return description;
	}
	
	/**
	 * Gets the Object to which the problem applies.
	 */
	@Override
	public Object getResource() {
		return resource;
	}
	
	/**
	 * Gets the severity of this problem.
	 */
	@Override
	public String getSeverity() {
		switch (severity) {
			case 100 : return "Success";
			case 101 : return "Info";
			case 102 : return "Warning";
			case 103 : return "Error";
		}
		// Any code outside 100–103 ends here. Only the protected constructor or a subclass can
		// supply such a code.
		return "<Unknown Severity>";
	}
	
	/**
	 * Get a suggestion on how to fix the problem
	 */
	@Override
	public String getSuggestion() {
		return suggestion;
	}
	
	@Override
	public boolean isError() {
		return severity==103;
	}
	
	@Override
	public boolean isWarning() {
		return severity==102;
	}
	
	@Override
	public boolean isSuccess() {
		return severity==100;
	}
	
	@Override
	public boolean isErrorOrWorse() {
		// This uses >= rather than ==, so any code above 103 also counts as an error, while
		// isError matches 103 only.
		return severity >= 103;
	}
	
	@Override
	public boolean isWarningOrWorse() {
		return severity >= 102;
	}
	
	/**
	 * Formatted upon toString.
	 */
	@Override
	public String toString() {
		// Null fields print as "null" through string concatenation. They do not cause an
		// exception.
		return "Problem@"+hashCode()+" ["+getSeverity()+","+getDescription()+","+getResource()+","+getSuggestion()+"]";
	}
}
