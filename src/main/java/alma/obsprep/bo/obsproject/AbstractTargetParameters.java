/*
 * Base for the kinds of target that keep a source name, sky coordinates and a velocity in a Castor
 * AbstractTargetParametersT; subclasses narrow getCastorObject to their own Castor type. Getters
 * read the Castor object directly and setters write to it, and changes to the name and coordinates
 * are also sent to property-change listeners.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.AbstractTargetParametersT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

/** What every kind of target has: a source name, its coordinates and its velocity. */
public abstract class AbstractTargetParameters extends BusinessObject implements CompositionChild {

    protected AbstractTargetParameters(AbstractTargetParametersT castor) {
        super(castor);
    }

    @Override
    public AbstractTargetParametersT getCastorObject() {
        return (AbstractTargetParametersT) castorObject;
    }

    /**
     * The display name is the source name, so renaming the source renames the target.
     */
    @Override
    public String getName() {
        return getSourceName();
    }

    public String getSourceName() {
        return getCastorObject().getSourceName();
    }

    public void setSourceName(String name) {
        String old = getSourceName();
        getCastorObject().setSourceName(name);
        firePropertyChange("sourceName", old, name);
    }

    public SkyCoordinates getSourceCoordinates() {
        return getCastorObject().getSourceCoordinates();
    }

    public void setSourceCoordinates(SkyCoordinates coordinates) {
        // The old value is read before the write so that listeners get both sides of the change.
        SkyCoordinates old = getSourceCoordinates();
        getCastorObject().setSourceCoordinates(coordinates);
        firePropertyChange("sourceCoordinates", old, coordinates);
    }

    public Velocity getSourceVelocity() {
        return getCastorObject().getSourceVelocity();
    }

    public void setSourceVelocity(Velocity velocity) {
        // Unlike the name and coordinate setters, this fires no property change, so listeners are
        // not told when the velocity changes.
        getCastorObject().setSourceVelocity(velocity);
    }

    /** The velocity the source really has (the generated "true" accessor form). */
    public Velocity gettrueSourceVelocity() {
        // Each gettrue form just returns what the plain getter returns.
        return getSourceVelocity();
    }

    public String gettrueSourceName() {
        return getSourceName();
    }

    public SkyCoordinates gettrueSourceCoordinates() {
        return getSourceCoordinates();
    }
}
