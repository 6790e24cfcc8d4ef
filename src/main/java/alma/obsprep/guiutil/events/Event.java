package alma.obsprep.guiutil.events;

/**
 * An application event: its type, where it comes from and what it carries.
 */
public class Event
{
    private final EventTypes type;
    private final Object source;
    private final Object data;

    public Event(EventTypes type, Object source, Object data)
    {
        this.type = type;
        this.source = source;
        this.data = data;
    }

    public EventTypes getType()
    {
        return type;
    }

    public Object getSource()
    {
        return source;
    }

    public Object getData()
    {
        return data;
    }

    public String toString()
    {
        return type + "(" + data + ")";
    }
}
