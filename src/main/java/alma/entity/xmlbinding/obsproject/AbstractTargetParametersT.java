/*
 * Base of the target kinds, such as CalibrationTargetParametersT. Source name, coordinates and
 * velocity start with defaults, so their getters return null only after a setter is given null.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

/**
 * What every kind of target has: a source name, its coordinates and its velocity.
 */
public abstract class AbstractTargetParametersT implements java.io.Serializable {

    /**
     * Has no default, so it stays null until set.
     */
    private String entityPartId;
    private String sourceName = "";
    private SkyCoordinates sourceCoordinates = SkyCoordinates.createSkyCoordinates();
    private Velocity sourceVelocity = Velocity.createVelocity();

    public String getEntityPartId() { return entityPartId; }
    public void setEntityPartId(String value) { entityPartId = value; }

    public String getSourceName() { return sourceName; }
    public void setSourceName(String value) { sourceName = value; }

    public SkyCoordinates getSourceCoordinates() { return sourceCoordinates; }
    public void setSourceCoordinates(SkyCoordinates value) { sourceCoordinates = value; }

    public Velocity getSourceVelocity() { return sourceVelocity; }
    public void setSourceVelocity(Velocity value) { sourceVelocity = value; }
}
