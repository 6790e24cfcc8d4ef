/*
 * Checked exception type whose three constructors pass a message, a cause or nothing on to
 * Exception.
 */
package alma.catalogue.source;

/**
 * LineFormatter exception.
 */
public class LineFormatterException extends Exception {
	
	private static final long serialVersionUID = 2606646333999282924L;
	
	public LineFormatterException() {
	}
	
	public LineFormatterException(String message) {
		super(message);
	}
	
	public LineFormatterException(Throwable cause) {
		super(cause);
	}
	
}
