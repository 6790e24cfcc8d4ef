package alma.correlatorSrc.CorrConfigValidator;

/**
 * Thrown when a scheduling-block spectral spec cannot be turned into a correlator configuration.
 */
public class SBConversionException extends Exception {

    public SBConversionException(String message) {
        super(message);
    }
}
