package alma.obsprep.services.generator;

/** A feature the tool does not support yet. */
public class ToBeSupportedException extends Exception {

    public ToBeSupportedException(String message) {
        super(message);
    }
}
