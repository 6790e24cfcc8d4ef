package alma.obsprep.services.network;

import alma.obsprep.services.network.exceptions.ConnectionException;

import java.util.Observable;

/**
 * A service the tool reaches over the network. It can be switched online and offline, and tells
 * its observers when it changes.
 */
public abstract class ObservableNetworkService extends Observable {

    public abstract void goOnline() throws ConnectionException;

    public abstract void goOffline();

    public abstract boolean isOnline();

    public abstract boolean isOffline();
}
