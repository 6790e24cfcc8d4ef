package alma.obsprep.ot.gui.toplevel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

/** Shared set-up of the tool's Swing tests: a preferences file of their own and the event thread. */
public class OtTestSupport {

    /** Points the preferences at a new file in a fresh directory (not yet written). */
    public static File freshPreferencesFile() throws IOException {
        File file = new File(Files.createTempDirectory("otprefs").toFile(), "prefs.xml");
        System.setProperty(UserPreferences.FILE_PROPERTY, file.getPath());
        System.setProperty(ObservingToolController.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        UserPreferences.set(null);
        return file;
    }

    /** A main window over a new controller, not shown. */
    public static ObservingToolGui newGui() throws Exception {
        ObservingToolController controller = new ObservingToolController();
        ObservingToolGui gui = onEdt(() -> new ObservingToolGui(controller));
        controller.setGui(gui);
        return gui;
    }

    public static <T> T onEdt(Callable<T> body) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(body.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }
}
