package alma.obsprep.services.generator;

/** A goal whose parameters do not allow its scheduling blocks to be generated. */
public class WizardSBGenerationException extends RuntimeException {

    public WizardSBGenerationException(String message) {
        super(message);
    }
}
