/*
 * Starts a web server with a version-check service that reports a newer version and a download
 * URL, connects a controller to it and expects the update message, which ShownDialogs waits for
 * and closes. The checker is then asked directly: the current version is up to date with no URL,
 * and once the server stops a check throws IOException.
 */
package alma.obsprep.ot.gui.toplevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import alma.obsprep.services.network.versioncheck.UpdateStatus;
import alma.obsprep.services.network.versioncheck.VersionCheckResult;
import alma.obsprep.services.network.versioncheck.VersionChecker;
import alma.standins.VersionCheckServer;
import alma.standins.WebServer;

import java.io.IOException;

import org.junit.Test;

/** At start the tool asks the version-check service and reports an available update. */
public class VersionCheckTest {

    @Test
    public void startReportsAnUpdate() throws Exception {
        OtTestSupport.freshPreferencesFile();
        WebServer web = new WebServer(0);
        web.start();
        // The version given here counts as current, so asking with it gives UP_TO_DATE.
        VersionCheckServer.start(web, "R9.0-p0", "http://127.0.0.1/download");
        ObservingToolController controller = new ObservingToolController();
        controller.connect("http://127.0.0.1:" + web.getPort());
        assertEquals("A new version of this program is available at\nhttp://127.0.0.1/download",
                ShownDialogs.closeMessage());

        VersionChecker checker = controller.heap.getVersionChecker();
        VersionCheckResult current = checker.check("R9.0-p0");
        assertEquals(UpdateStatus.UP_TO_DATE, current.getStatus());
        assertNull(current.getUpdateUrl());
        web.stop();
        try {
            checker.check("R1.0-p0");
            fail("checked without a server");
        } catch (IOException e) {
            // expected
        }
    }
}
