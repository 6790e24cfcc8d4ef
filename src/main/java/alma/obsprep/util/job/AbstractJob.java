package alma.obsprep.util.job;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;

import java.util.concurrent.Executor;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

/** A named piece of work that runs on an executor; its failures are logged. */
public abstract class AbstractJob {

    private final String name;
    private final boolean showsBusy;
    private final Executor executor;

    /**
     * @param showsBusy whether the main window shows itself busy while the job runs
     */
    public AbstractJob(String name, boolean showsBusy, Executor executor) {
        this.name = name;
        this.showsBusy = showsBusy;
        this.executor = executor;
    }

    public abstract void job() throws Exception;

    /**
     * Hands the job to its executor and returns the job. Called on the event thread, it hands
     * the job over after the current event, so that the caller can first keep the job it gets
     * back (e.g. as the latest search) before the job runs.
     */
    public AbstractJob go() {
        Runnable run = () -> {
            ObservingToolGui gui = showsBusy ? ObservingToolController.getOTGui() : null;
            if (gui != null) {
                gui.showAsBusy(true);
            }
            try {
                job();
            } catch (Exception e) {
                Log.logger(AbstractJob.class).log(Level.WARNING, "Job '" + name + "' failed: " + e.getMessage(), e);
            } finally {
                if (gui != null) {
                    gui.showAsBusy(false);
                }
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> executor.execute(run));
        } else {
            executor.execute(run);
        }
        return this;
    }

    public String toString() {
        return name;
    }
}
