package alma.obsprep.util.job;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

/** The executors jobs run on. */
public class JobUtility {

    /** Runs jobs on the Swing event thread. */
    public static final Executor swing = SwingUtilities::invokeLater;

    /** A queue of daemon threads for background jobs. */
    public static class CustomExecutor implements Executor {
        private final ExecutorService service;

        CustomExecutor(int threads, String name) {
            AtomicInteger count = new AtomicInteger();
            service = Executors.newFixedThreadPool(threads, r -> {
                Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
        }

        public void execute(Runnable command) {
            service.execute(command);
        }

        /** Lets the running jobs finish and takes no more. */
        public void shutdown() {
            service.shutdown();
        }
    }

    public static CustomExecutor createCustomExecutor(int threads, String name) {
        return new CustomExecutor(threads, name);
    }
}
