/*
 * Holds objects for subclasses and sends change events to listeners registered for all names or
 * for one name.
 */
package alma.obsprep.util.job;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeListenerProxy;
import java.beans.PropertyChangeSupport;

/** A holder of application-wide objects that tells its listeners when one is replaced. */
public abstract class AbstractHeap {

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener listener) {
        changes.addPropertyChangeListener(name, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
        // Listeners added under a name come back from getPropertyChangeListeners wrapped in
        // PropertyChangeListenerProxy and escape the plain removal, so each such wrapping is
        // removed as well.
        for (PropertyChangeListener l : changes.getPropertyChangeListeners()) {
            if (l instanceof PropertyChangeListenerProxy && ((PropertyChangeListenerProxy) l).getListener() == listener) {
                changes.removePropertyChangeListener(l);
            }
        }
    }

    protected void firePropertyChange(String name, Object newValue) {
        // With the old value null, every call is delivered, even when the new value equals the
        // current one.
        changes.firePropertyChange(name, null, newValue);
    }
}
