package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.FieldSourceT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Velocity;

/** A source a SchedBlock observes: its name, position and velocity. */
public class FieldSource extends BusinessObject implements CompositionChild {

    public FieldSource(FieldSourceT castor) {
        super(castor);
    }

    public static FieldSource createFieldSource() {
        FieldSourceT castor = new FieldSourceT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new FieldSource(castor);
    }

    @Override
    public FieldSourceT getCastorObject() {
        return (FieldSourceT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        getCastorObject().setName(name);
    }

    public String getSourceName() {
        return getCastorObject().getSourceName();
    }

    public void setSourceName(String name) {
        getCastorObject().setSourceName(name);
    }

    public SkyCoordinates getSourceCoordinates() {
        return getCastorObject().getSourceCoordinates();
    }

    public void setSourceCoordinates(SkyCoordinates coordinates) {
        getCastorObject().setSourceCoordinates(coordinates);
    }

    public Velocity getSourceVelocity() {
        return getCastorObject().getSourceVelocity();
    }

    public void setSourceVelocity(Velocity velocity) {
        getCastorObject().setSourceVelocity(velocity);
    }
}
