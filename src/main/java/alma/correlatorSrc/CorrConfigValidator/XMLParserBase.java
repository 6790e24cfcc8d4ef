package alma.correlatorSrc.CorrConfigValidator;

/**
 * Base of the parsers that turn scheduling-block spectral specs into correlator configurations.
 */
public abstract class XMLParserBase {
}
