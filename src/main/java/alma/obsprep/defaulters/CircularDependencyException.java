package alma.obsprep.defaulters;

/**
 * Thrown when a defaulter would depend on the value it sets.
 */
public class CircularDependencyException extends Exception
{
    public CircularDependencyException(String message)
    {
        super(message);
    }
}
