package alma.obsprep.util;

import alma.hla.runtime.obsprep.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The logging of the tool: one logger per name, writing to java.util.logging.
 */
public class LogLoggerProviderImpl implements Log.LoggerProvider
{
    private final Map<String, Log.Logger> loggers = new ConcurrentHashMap<String, Log.Logger>();

    public Log.Logger getLogger(String name)
    {
        return loggers.computeIfAbsent(name, Log.JdkLogger::new);
    }
}
