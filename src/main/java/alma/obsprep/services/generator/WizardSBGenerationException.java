package alma.obsprep.services.generator;

/**
 * A goal that cannot be turned into SchedBlocks as it stands; the message says why.
 */
public class WizardSBGenerationException extends RuntimeException {

    public WizardSBGenerationException(String message) {
        super(message);
    }
}
