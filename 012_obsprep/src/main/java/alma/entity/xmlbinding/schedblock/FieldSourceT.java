package alma.entity.xmlbinding.schedblock;

import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

/**
 * A source a SchedBlock observes: its name, position and velocity.
 */
public class FieldSourceT implements java.io.Serializable {

    private String _entityPartId;
    private String _name = "";
    private String _sourceName = "";
    private SkyCoordinates _sourceCoordinates = SkyCoordinates.createSkyCoordinates();
    private Velocity _sourceVelocity = Velocity.createVelocity();

    public String getEntityPartId() { return _entityPartId; }
    public void setEntityPartId(String value) { _entityPartId = value; }

    public String getName() { return _name; }
    public void setName(String value) { _name = value; }

    public String getSourceName() { return _sourceName; }
    public void setSourceName(String value) { _sourceName = value; }

    public SkyCoordinates getSourceCoordinates() { return _sourceCoordinates; }
    public void setSourceCoordinates(SkyCoordinates value) { _sourceCoordinates = value; }

    public Velocity getSourceVelocity() { return _sourceVelocity; }
    public void setSourceVelocity(Velocity value) { _sourceVelocity = value; }
}
