package alma.obsprep.services.etc;

/**
 * A source that never rises above the horizon at the site.
 */
public class SourceNeverVisibleException extends Exception {

    public SourceNeverVisibleException(String message) {
        super(message);
    }
}
