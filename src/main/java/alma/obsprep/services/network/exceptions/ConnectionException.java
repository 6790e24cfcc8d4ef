package alma.obsprep.services.network.exceptions;

/** A network service could not be reached. */
public class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }
}
