package alma.obsprep.guiutil.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands application events to every listener, in the order the listeners were added.
 */
public class EventManager
{
    private static final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<Consumer<Event>>();

    private EventManager()
    {
    }

    public static void publish(Event event)
    {
        for(Consumer<Event> l : listeners)
        {
            l.accept(event);
        }
    }
}
