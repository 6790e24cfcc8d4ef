package alma.obsprep.services.network;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.services.network.exceptions.ConnectionException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The network services of the tool, switched online and offline together. */
public class NetworkServiceHandler {

    private final List<ObservableNetworkService> services = new CopyOnWriteArrayList<ObservableNetworkService>();

    /** Adds a service; it replaces a service of the same class added before. */
    public void addService(ObservableNetworkService service) {
        services.removeIf(s -> s.getClass() == service.getClass());
        services.add(service);
    }

    /** The first service of the given class, or null. */
    public <T> T getService(Class<T> type) {
        for (ObservableNetworkService service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    /** Brings every service online; a service that cannot connect is logged and left as it is. */
    public void goOnline() {
        for (ObservableNetworkService service : services) {
            try {
                service.goOnline();
            } catch (ConnectionException e) {
                Log.logger(this).warning(service.getClass().getSimpleName() + ": " + e.getMessage());
            }
        }
    }

    public void goOffline() {
        for (ObservableNetworkService service : services) {
            service.goOffline();
        }
    }
}
