package alma.hla.runtime.obsprep.bo;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import alma.hla.runtime.obsprep.interfaces.PropertyChangeNotifier;
import alma.hla.runtime.obsprep.interfaces.PropertyChangeSystemFlags;

/**
 * Base of the business objects. A business object wraps its Castor binding object, which holds
 * the state; the business object adds behaviour, a parent link and property-change events.
 * Subclasses set the parent of the children they hand out, so the tree can be walked upwards.
 */
public abstract class BusinessObject implements IBusinessObject, PropertyChangeNotifier {

    protected Object castorObject;
    private BusinessObject parent;
    private transient PropertyChangeSupport changes;

    protected BusinessObject(Object castor) {
        this.castorObject = castor;
    }

    public Object getCastorObject() {
        return castorObject;
    }

    public BusinessObject getParent() {
        return parent;
    }

    public void setParent(BusinessObject parent) {
        this.parent = parent;
    }

    /** The object's own name, or null when it has none. */
    public String getName() {
        return null;
    }

    /** The name, or the short class name when there is no name. */
    public String getNameOrDefault() {
        String name = getName();
        return name == null || name.isEmpty() ? getShortClassName() : name;
    }

    public String getShortClassName() {
        return getClass().getSimpleName();
    }

    /** One line for a tree view, indented by depth. */
    public String toTreeString(int indent, boolean withClassName, boolean withName) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            sb.append("  ");
        }
        if (withClassName) {
            sb.append(getShortClassName());
        }
        if (withName) {
            if (withClassName) {
                sb.append(' ');
            }
            sb.append(getNameOrDefault());
        }
        return sb.toString();
    }

    /**
     * A copy of this object that shares no state with it. Types that can be copied override this
     * covariantly.
     */
    public BusinessObject deepCopy() {
        throw new UnsupportedOperationException(getShortClassName() + " cannot be copied");
    }

    public boolean isSpatial() {
        return false;
    }

    public boolean isSpectral() {
        return false;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (changes == null) {
            changes = new PropertyChangeSupport(this);
        }
        changes.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (changes != null) {
            changes.removePropertyChangeListener(listener);
        }
    }

    /** Tells the listeners of a changed property, unless notification is switched off. */
    protected void firePropertyChange(String property, Object oldValue, Object newValue) {
        if (changes != null && PropertyChangeSystemFlags.isNotificationEnabled()) {
            changes.firePropertyChange(property, oldValue, newValue);
        }
    }

    public String toString() {
        return getNameOrDefault();
    }
}
