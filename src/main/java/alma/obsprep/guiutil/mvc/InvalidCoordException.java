package alma.obsprep.guiutil.mvc;

/**
 * Thrown for text that is no valid sexagesimal coordinate.
 */
public class InvalidCoordException extends Exception
{
    public InvalidCoordException()
    {
        super();
    }

    public InvalidCoordException(String message)
    {
        super(message);
    }
}
