package alma.obsprep.defaulters;

import alma.hla.runtime.obsprep.interfaces.PropertyChangeNotifier;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A rule that keeps a dependent value up to date: it listens to the property changes of its
 * sources and works each change out in {@link #fire}.
 */
public abstract class Defaulter implements PropertyChangeListener
{
    private final PropertyChangeNotifier[] sources;
    private final Object dependent;

    public Defaulter(PropertyChangeNotifier source, Object dependent) throws CircularDependencyException
    {
        this(new PropertyChangeNotifier[] {source}, dependent);
    }

    /**
     * @throws CircularDependencyException when the dependent is one of the sources
     */
    public Defaulter(PropertyChangeNotifier[] sources, Object dependent) throws CircularDependencyException
    {
        for(PropertyChangeNotifier s : sources)
        {
            if(s == dependent)
            {
                throw new CircularDependencyException(getClass().getSimpleName() + " would depend on its own dependent");
            }
        }
        this.sources = sources.clone();
        this.dependent = dependent;
        for(PropertyChangeNotifier s : sources)
        {
            s.addPropertyChangeListener(this);
        }
    }

    public Object getDependent()
    {
        return dependent;
    }

    public PropertyChangeNotifier[] getSources()
    {
        return sources.clone();
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        fire(event);
    }

    /** Works out a change of one of the sources. */
    public abstract void fire(PropertyChangeEvent event);
}
