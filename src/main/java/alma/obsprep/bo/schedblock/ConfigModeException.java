package alma.obsprep.bo.schedblock;

/**
 * Thrown by a {@link ConfigModeDecoder} for an unknown mode or an unsupported combination.
 */
public class ConfigModeException extends Exception
{
    public ConfigModeException(String message)
    {
        super(message);
    }
}
