/*
 * Hands out named loggers. logger(Object) reduces its argument to a class, logger(Class) takes
 * that class's name, and the current LoggerProvider turns the name into a Logger. The provider is
 * shared static state: a JdkLogger factory until setRuntimeImplementation replaces it. Loggers
 * fetched earlier keep their old implementation, so the replacement has to come before they are
 * fetched.
 */
package alma.hla.runtime.obsprep.util;

import java.util.logging.Level;

/**
 * Logging front end of the business-object runtime. Loggers are named after the class of their
 * owner. Without a runtime implementation they write to java.util.logging.
 */
public class Log {

    /** The logger interface handed out by {@link Log#logger(Object)}. */
    public interface Logger {
        boolean isLoggable(Level level);
        boolean config();
        void config(String message);
        boolean debug();
        boolean fine();
        void fine(String message);
        boolean finer();
        void finer(String message);
        boolean finest();
        void finest(String message);
        boolean info();
        void info(String message);
        void log(Level level, String message, Throwable thrown);
        void log(Level level, String message);
        void severe(String message);
        String sformat(String format, Object... args);
        boolean trace();
        String vformat(String format, Object... args);
        void warning(String message);
    }

    /** Makes the logger for a name; installed with {@link Log#setRuntimeImplementation}. */
    public interface LoggerProvider {
        Logger getLogger(String name);
    }

    /**
     * Read on every logger call; the constructor reference makes each request build a new
     * JdkLogger wrapper.
     */
    private static LoggerProvider provider = JdkLogger::new;

    public static void setRuntimeImplementation(LoggerProvider impl) {
        provider = impl;
    }

    public static Logger logger(Class<?> owner) {
        // The binary class name, e.g. alma.obops.userrepository.domain.Institution, so all owners
        // of one class share a logger name.
        return provider.getLogger(owner.getName());
    }

    public static Logger logger(Object owner) {
        // A Class passed as Object names itself rather than java.lang.Class; a null owner falls
        // back to the name of Log.
        if (owner instanceof Class) {
            return logger((Class<?>) owner);
        }
        return logger(owner == null ? Log.class : owner.getClass());
    }

    /** A Logger over java.util.logging. */
    public static class JdkLogger implements Logger {
        private final java.util.logging.Logger jdk;

        public JdkLogger(String name) {
            // java.util.logging keeps one logger per name, so wrappers for the same name share one
            // JDK logger and its level.
            jdk = java.util.logging.Logger.getLogger(name);
        }

        public boolean isLoggable(Level level) { return jdk.isLoggable(level); }
        public boolean config() { return jdk.isLoggable(Level.CONFIG); }
        public void config(String message) { jdk.config(message); }
        /**
         * debug and fine both test FINE, and trace and finest both test FINEST, so each pair
         * always agrees.
         */
        public boolean debug() { return jdk.isLoggable(Level.FINE); }
        public boolean fine() { return jdk.isLoggable(Level.FINE); }
        public void fine(String message) { jdk.fine(message); }
        public boolean finer() { return jdk.isLoggable(Level.FINER); }
        public void finer(String message) { jdk.finer(message); }
        public boolean finest() { return jdk.isLoggable(Level.FINEST); }
        public void finest(String message) { jdk.finest(message); }
        public boolean info() { return jdk.isLoggable(Level.INFO); }
        public void info(String message) { jdk.info(message); }
        public void log(Level level, String message, Throwable thrown) { jdk.log(level, message, thrown); }
        public void log(Level level, String message) { jdk.log(level, message); }
        public void severe(String message) { jdk.severe(message); }
        /**
         * Both format helpers only build text and log nothing; a format that does not fit its
         * arguments throws IllegalFormatException.
         */
        public String sformat(String format, Object... args) { return String.format(format, args); }
        public boolean trace() { return jdk.isLoggable(Level.FINEST); }
        public String vformat(String format, Object... args) { return String.format(format, args); }
        public void warning(String message) { jdk.warning(message); }
    }
}
