package alma.common.sourcecatalog.utilities;

/**
 * Thrown when a sexagesimal coordinate does not have the expected form or range.
 */
public class InvalidCoordException extends Exception
{
	private static final long serialVersionUID = 1L;

	public InvalidCoordException(String message)
	{
		super(message);
	}
}
