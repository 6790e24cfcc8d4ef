package alma.obsprep.guiutil.events;

/**
 * The kinds of application events.
 */
public enum EventTypes
{
    /** A tree node was selected; the event's data is the node's user object. */
    NODESELECTED
}
