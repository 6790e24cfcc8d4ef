package alma.hla.runtime.obsprep.util;

/** An entity-part reference that names no known part of its entity. */
public class UnknownEntityPartException extends Exception {
    public UnknownEntityPartException(String message) {
        super(message);
    }
}
