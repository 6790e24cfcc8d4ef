package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.FieldT;
import alma.entity.xmlbinding.obsproject.RectangleT;
import alma.entity.xmlbinding.obsproject.SinglePointT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.SkyCoordinates;

/** A field of a target: a single pointing or a rectangle, given by its centre. */
public abstract class Field extends BusinessObject implements CompositionChild {

    protected Field(FieldT castor) {
        super(castor);
    }

    /** The business object of a field's Castor object, by its kind. */
    public static Field forCastor(FieldT castor) {
        return castor instanceof RectangleT ? new Rectangle((RectangleT) castor) : new SinglePoint((SinglePointT) castor);
    }

    @Override
    public FieldT getCastorObject() {
        return (FieldT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        getCastorObject().setName(name);
    }

    /** The centre; relative coordinates are offsets from the target. */
    public SkyCoordinates getCentre() {
        return getCastorObject().getCentre();
    }

    public void setCentre(SkyCoordinates centre) {
        getCastorObject().setCentre(centre);
    }
}
