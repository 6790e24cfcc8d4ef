package alma.hla.runtime.obsprep.bo;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import alma.hla.runtime.obsprep.interfaces.PropertyChangeNotifier;
import alma.hla.runtime.obsprep.interfaces.PropertyChangeSystemFlags;
import alma.obsprep.bo.obsproject.ObsProject;

/**
 * Base of the business objects. A business object wraps its Castor binding object, which holds
 * the state; the business object adds behaviour, a parent link and property-change events.
 * Subclasses set the parent of the children they hand out, so the tree can be walked upwards.
 * Business objects are serializable, as the value types inside binding objects must be.
 */
public abstract class BusinessObject implements IBusinessObject, PropertyChangeNotifier, java.io.Serializable {

    protected Object castorObject;
    private BusinessObject parent;
    private transient PropertyChangeSupport changes;
    /** The business objects handed out for the Castor objects below this one. */
    private transient Map<Object, BusinessObject> children;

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

    /**
     * The business object of a Castor object held by this one, made by the factory on first
     * use and the same object on every later call; its parent is this object. Null for null.
     */
    protected <C, B extends BusinessObject> B wrap(C castor, Function<C, B> factory) {
        if (castor == null) {
            return null;
        }
        if (children == null) {
            children = new IdentityHashMap<Object, BusinessObject>();
        }
        @SuppressWarnings("unchecked")
        B bo = (B) children.get(castor);
        if (bo == null) {
            bo = factory.apply(castor);
            adopt(bo);
        }
        return bo;
    }

    /** Makes a business object a child of this one, so that wrap hands it out for its Castor object. */
    protected void adopt(BusinessObject child) {
        if (children == null) {
            children = new IdentityHashMap<Object, BusinessObject>();
        }
        children.put(child.getCastorObject(), child);
        child.setParent(this);
    }

    /** The entity this object belongs to: itself if it is one, else the nearest entity above it. */
    public IBusinessObject findEntity() {
        BusinessObject bo = this;
        while (bo != null && !(bo instanceof Entity)) {
            bo = bo.getParent();
        }
        return bo;
    }

    /** The project this object belongs to, or null when none is known. */
    public ObsProject findProject() {
        IBusinessObject entity = findEntity();
        return entity == null || entity == this ? null : entity.findProject();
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

    /**
     * The business objects held by this one, for walking a project's tree: what its public
     * no-argument getters (in name order) return of business objects, one by one or as arrays.
     * Values (alma.valuetypes) and the project (the root of every tree) are not children; a
     * getter that fails is passed over.
     */
    public List<BusinessObject> getChildren() {
        List<BusinessObject> children = new ArrayList<BusinessObject>();
        Method[] getters = getClass().getMethods();
        Arrays.sort(getters, Comparator.comparing(Method::getName));
        for (Method m : getters) {
            Class<?> type = m.getReturnType().isArray() ? m.getReturnType().getComponentType() : m.getReturnType();
            if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || !m.getName().startsWith("get")
                    || m.getName().equals("getParent") || !BusinessObject.class.isAssignableFrom(type)
                    || ValueUnitPair.class.isAssignableFrom(type) || type.getName().startsWith("alma.valuetypes.")
                    || ObsProject.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                Object value = m.invoke(this);
                if (value instanceof BusinessObject[]) {
                    children.addAll(Arrays.asList((BusinessObject[]) value));
                } else if (value != null) {
                    children.add((BusinessObject) value);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // not a child that can be had now
            }
        }
        return children;
    }
}
