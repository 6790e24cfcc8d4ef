package alma.obsprep.guiutil.mvc;

/**
 * Thrown when a part of a multi-page view has no component number.
 */
public class MultipageViewException extends Exception
{
    public MultipageViewException()
    {
        super();
    }

    public MultipageViewException(String message)
    {
        super(message);
    }
}
