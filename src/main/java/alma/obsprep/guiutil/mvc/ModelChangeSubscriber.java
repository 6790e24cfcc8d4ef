package alma.obsprep.guiutil.mvc;

/**
 * Receives the values a {@link Model} publishes. Views and editors are subscribers; models also
 * subscribe to their sub-models through anonymous subscribers.
 */
public interface ModelChangeSubscriber
{
    /**
     * Called for every value the source model publishes, in subscription order.
     */
    void modelChanged(Model source, FieldID fid, Object value);
}
