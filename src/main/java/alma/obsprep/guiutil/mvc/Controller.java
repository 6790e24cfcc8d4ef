package alma.obsprep.guiutil.mvc;

/**
 * Passes edits from an editor to its model, and publishes what the model wants shown. There is
 * one controller per model.
 */
public class Controller
{
    private final Model model;

    public Controller(Model model)
    {
        this.model = model;
    }

    /**
     * A widget bound to fid was edited: the model stores the value and returns what to show, or
     * null for nothing to show.
     */
    public void widgetUpdated(Editor source, FieldID fid, Object value)
    {
        Object result = model.update(source, fid, value);
        if(result != null)
        {
            model.publish(fid, result);
        }
    }

    /** Publishes a value of the model, e.g. after a change made outside an editor. */
    public void modelChanged(FieldID fid, Object value)
    {
        model.publish(fid, value);
    }
}
