package alma.obsprep.guiutil.mvc;

/**
 * Thrown for a number or coordinate outside its allowed range.
 */
public class OutOfRangeException extends Exception
{
    public OutOfRangeException()
    {
        super();
    }

    public OutOfRangeException(String message)
    {
        super(message);
    }
}
