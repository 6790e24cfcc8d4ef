package alma.hla.runtime.obsprep.util;

/** An entity reference that names no known entity. */
public class UnknownEntityException extends Exception {
    public UnknownEntityException(String message) {
        super(message);
    }
}
