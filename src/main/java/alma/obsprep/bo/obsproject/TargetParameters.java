/*
 * Wraps a science goal's target record and exposes its fields as typed wrappers alongside the
 * source-motion properties. Fields live in the record's list: getField wraps each entry on demand,
 * and the point and rectangle views filter that wrapped array by class. The target type decides
 * how pointings are counted: a rectangle target takes its first rectangle's mosaic count, and any
 * other type counts its single points. Every setter, and the field add and remove, writes the
 * record and then fires a property change.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.FieldT;
import alma.entity.xmlbinding.obsproject.TargetParametersT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.valuetypes.Angle;
import alma.valuetypes.AngularVelocity;

import java.util.List;

/** A target of a science goal: the source and the fields (pointings or a rectangle) on it. */
public class TargetParameters extends AbstractTargetParameters {

    public static final String TYPE_F_MULTIPLEPOINTS = "F_MultiplePoints";
    public static final String TYPE_F_SINGLERECTANGLE = "F_SingleRectangle";
    public static final String SOLARSYSTEMOBJECT_UNSPECIFIED = "Unspecified";
    public static final String SOLARSYSTEMOBJECT_EPHEMERIS = "Ephemeris";

    public TargetParameters(TargetParametersT castor) {
        super(castor);
    }

    /** A target with individual pointings (none yet) at (0, 0) J2000. */
    public static TargetParameters createTargetParameters() {
        TargetParametersT castor = new TargetParametersT();
        // A new part id is drawn from the registry for each created target; the constructor sets
        // none, so targets wrapped from existing records keep the id they carry.
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        castor.setType(TYPE_F_MULTIPLEPOINTS);
        return new TargetParameters(castor);
    }

    @Override
    public TargetParametersT getCastorObject() {
        return (TargetParametersT) castorObject;
    }

    /** One of the TYPE_F_ constants (the same instance, also for a target read from a file). */
    public String getType() {
        return getCastorObject().getType();
    }

    public void setType(String type) {
        String old = getType();
        getCastorObject().setType(type);
        firePropertyChange("type", old, type);
    }

    /**
     * Builds the array by wrapping each stored field in list order, so index i here is the same
     * field as getField(i).
     */
    public Field[] getField() {
        List<FieldT> castors = getCastorObject().getFieldList();
        Field[] fields = new Field[castors.size()];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = getField(i);
        }
        return fields;
    }

    public Field getField(int index) {
        return wrap(getCastorObject().getFieldList().get(index), Field::forCastor);
    }

    public int getFieldCount() {
        return getCastorObject().getFieldList().size();
    }

    /**
     * The record is appended to the stored list before the wrapper is adopted and listeners are
     * told, so a listener calling getField already finds the new field at the end.
     */
    public void addField(Field field) {
        getCastorObject().addField(field.getCastorObject());
        adopt(field);
        firePropertyChange("field", null, field);
    }

    public void removeField(Field field) {
        getCastorObject().getFieldList().remove(field.getCastorObject());
        firePropertyChange("field", field, null);
    }

    public SinglePoint[] getFieldSinglePoint() {
        return fieldsOf(SinglePoint.class, new SinglePoint[0]);
    }

    public Rectangle[] getFieldRectangle() {
        return fieldsOf(Rectangle.class, new Rectangle[0]);
    }

    public int getFieldSinglePointCount() {
        return getFieldSinglePoint().length;
    }

    /**
     * Filters the wrapped fields by class in list order, and the empty array only supplies the
     * element type for toArray; for example, a target holding a point, a rectangle and another
     * point gives two SinglePoints.
     */
    private <F extends Field> F[] fieldsOf(Class<F> type, F[] none) {
        return java.util.Arrays.stream(getField()).filter(type::isInstance).map(type::cast)
                .toList().toArray(none);
    }

    /** The number of pointings: one per point, or the pointings of a rectangle's mosaic. */
    public int getNumberOfPointings() {
        // Only the first rectangle is counted; a rectangle-type target with no rectangle falls
        // through to the point count below.
        if (TYPE_F_SINGLERECTANGLE.equals(getType()) && getFieldRectangle().length > 0) {
            return getFieldRectangle()[0].getNumberOfPointings();
        }
        // At least one pointing is reported even with no points: 0 points gives 1, and 3 points
        // give 3.
        return Math.max(1, getFieldSinglePointCount());
    }

    /**
     * Any type other than the rectangle one, null included, counts as a pointing pattern.
     */
    public boolean isPointingPattern() {
        return !TYPE_F_SINGLERECTANGLE.equals(getType());
    }

    // Source motion and expected properties, read by the validators, calibration and generators.

    public boolean getNonSiderealMotion() {
        return getCastorObject().getNonSiderealMotion();
    }

    /**
     * Same value as getNonSiderealMotion under the other accessor name.
     */
    public boolean gettrueNonSiderealMotion() {
        return getNonSiderealMotion();
    }

    public void setNonSiderealMotion(boolean nonSidereal) {
        getCastorObject().setNonSiderealMotion(nonSidereal);
        firePropertyChange("nonSiderealMotion", null, nonSidereal);
    }

    /** One of the SOLARSYSTEMOBJECT_ constants or a body's name; null for a sidereal source. */
    public String getSolarSystemObject() {
        return getCastorObject().getSolarSystemObject();
    }

    public void setSolarSystemObject(String object) {
        getCastorObject().setSolarSystemObject(object);
        firePropertyChange("solarSystemObject", null, object);
    }

    /** The ephemeris text, "" when none is given. */
    public String getSourceEphemeris() {
        // Reads through gettrueSourceEphemeris, which returns the stored value unchanged, null
        // included.
        String s = gettrueSourceEphemeris();
        return s == null ? "" : s;
    }

    public String gettrueSourceEphemeris() {
        return getCastorObject().getSourceEphemeris();
    }

    public void setSourceEphemeris(String ephemeris) {
        getCastorObject().setSourceEphemeris(ephemeris);
        firePropertyChange("sourceEphemeris", null, ephemeris);
    }

    public AngularVelocity gettruePmRA() {
        return getCastorObject().getPmRA();
    }

    public AngularVelocity gettruePmDec() {
        return getCastorObject().getPmDec();
    }

    public Angle gettrueParallax() {
        return getCastorObject().getParallax();
    }

    public ExpectedProperties getExpectedProperties() {
        return wrap(getCastorObject().getExpectedProperties(), ExpectedProperties::new);
    }
}
