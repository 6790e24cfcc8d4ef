package alma.hla.runtime.obsprep.interfaces;

import java.beans.PropertyChangeListener;

/** Something whose property changes can be listened to. */
public interface PropertyChangeNotifier {
    void addPropertyChangeListener(PropertyChangeListener listener);
    void removePropertyChangeListener(PropertyChangeListener listener);
}
