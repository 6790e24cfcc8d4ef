package alma.obsprep.services.experts;

/**
 * A frequency no receiver band covers.
 */
public class InvalidFrequencyException extends Exception {

    public InvalidFrequencyException(double ghz) {
        super("No receiver band covers " + ghz + " GHz");
    }
}
