package alma.obsprep.services.sfi;

import java.awt.Component;
import java.awt.Container;

/** Finds the components of a window in the science tests. */
public class ScienceGoalWorkbookTestSupport {

    /** The first component of the type below the container, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return (T) k;
            }
            T found = k instanceof Container ? find((Container) k, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
