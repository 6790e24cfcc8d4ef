package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.services.network.NetworkServiceHandler;
import alma.obsprep.services.network.investigatorDb.InvestigatorDbService;
import alma.obsprep.services.network.roledirectory.RoleDirectoryService;
import alma.obsprep.services.network.versioncheck.VersionCheckResult;
import alma.obsprep.services.network.versioncheck.VersionCheckerService;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.swing.SwingUtilities;

/**
 * The tool's controller: it holds the application-wide services on its heap and, when the
 * program runs, the main window. Making a controller touches no network and builds no window,
 * so editor demos can make one of their own.
 * <p>
 * The servers are reached under one base URL: the setting <code>alma.obsprep.ot.baseurl</code>,
 * else the preference <code>webSubmissionHost</code>.
 */
public class ObservingToolController extends AbstractObservingToolController {

    public static final String BASE_URL_PROPERTY = "alma.obsprep.ot.baseurl";

    private static ObservingToolController myInstance;

    /** The heap with what the editors need besides the base heap: network services and users. */
    public class ModuleHeap extends AbstractObservingToolController.ModuleHeap {
        private final NetworkServiceHandler networkServiceHandler = new NetworkServiceHandler();
        private UserDatabase userDatabase;

        public NetworkServiceHandler getNetworkServiceHandler() {
            return networkServiceHandler;
        }

        public UserDatabase getUserDatabase() {
            return userDatabase;
        }

        public void setUserDatabase(UserDatabase userDatabase) {
            this.userDatabase = userDatabase;
            firePropertyChange("userDatabase", userDatabase);
        }
    }

    /** The same heap as the inherited field, seen with its full type. */
    public ModuleHeap heap;

    private ObservingToolGui gui;

    public ObservingToolController() {
        myInstance = this;
        super.heap = this.heap = new ModuleHeap();
        try {
            init();
        } catch (IOException e) {
            Log.logger(ObservingToolController.class).warning("Initialisation incomplete: " + e.getMessage());
        }
        InvestigatorDbService userDatabase = new InvestigatorDbService();
        heap.setUserDatabase(userDatabase);
        heap.getNetworkServiceHandler().addService(userDatabase);
    }

    /** The controller of the session; one without a main window is made when there is none yet. */
    public static synchronized ObservingToolController getMyInstance() {
        if (myInstance == null) {
            new ObservingToolController();
        }
        return myInstance;
    }

    /** The main window, or null when none is shown. */
    public static ObservingToolGui getOTGui() {
        return myInstance == null ? null : myInstance.gui;
    }

    public ObservingToolGui getGui() {
        return gui;
    }

    public void setGui(ObservingToolGui gui) {
        this.gui = gui;
    }

    public UserAuthenticator getUserAuthenticator() {
        return heap.getUserAuthenticator();
    }

    public UserDatabase getUserDatabase() {
        return heap.getUserDatabase();
    }

    /** The base URL of the servers: the setting, else the preference webSubmissionHost. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null ? url : UserPreferences.get().getWebSubmissionHost();
    }

    /**
     * Points the network services (the user database, made with the controller, and the role
     * directory and version check) at the base URL and registers them with the heap's network
     * service handler, which brings them online in the background; then checks the version.
     */
    public void connect(String baseUrl) {
        heap.getProjectRepository().setUrl(baseUrl);
        NetworkServiceHandler handler = heap.getNetworkServiceHandler();
        try {
            handler.getService(InvestigatorDbService.class).setUrl(baseUrl);
            ((RoleDirectoryService) heap.getRoleDirectory()).setUrl(baseUrl);
            ((VersionCheckerService) heap.getVersionChecker()).setUrl(baseUrl);
        } catch (MalformedURLException e) {
            Log.logger(this).warning("Bad server URL " + baseUrl + ": " + e.getMessage());
            return;
        }
        handler.addService((RoleDirectoryService) heap.getRoleDirectory());
        handler.addService((VersionCheckerService) heap.getVersionChecker());
        Thread online = new Thread(() -> {
            handler.goOnline();
            checkVersion();
        }, "OT-GoOnline");
        online.setDaemon(true);
        online.start();
    }

    private void checkVersion() {
        try {
            VersionCheckResult result = heap.getVersionChecker().check(InitServices.getFullAlmaVersion());
            switch (result.getStatus()) {
                case UPDATE_AVAILABLE:
                case UPDATE_REQUIRED:
                    alma.obsprep.util.GUIUtilities.info(null, "A new version of this program is available"
                            + (result.getUpdateUrl() == null ? "." : " at\n" + result.getUpdateUrl()));
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            Log.logger(this).info("No version check: " + e.getMessage());
        }
    }

    /**
     * Starts the tool: services, preferences, look and feel, controller and main window; the
     * network services go online in the background.
     */
    public static ObservingToolController start() throws Exception {
        InitServices.init();
        ObservingToolGui.applyLookAndFeel(UserPreferences.get());
        ObservingToolController controller = new ObservingToolController();
        controller.connect(getBaseUrl());
        SwingUtilities.invokeAndWait(() -> {
            controller.setGui(new ObservingToolGui(controller));
            controller.getGui().setVisible(true);
        });
        return controller;
    }

    public static void main(String[] args) throws Exception {
        ObservingToolController controller = start();
        controller.getGui().addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                System.exit(0);
            }
        });
    }
}
