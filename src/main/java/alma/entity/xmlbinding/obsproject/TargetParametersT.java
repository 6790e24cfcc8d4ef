/*
 * Describes one target of a science goal: a type string, its fields, optional motion data and
 * expected properties. The type and the solar system object are interned, so a value read from a
 * file is the same instance as an equal string constant; the other strings are stored as given.
 * Proper motions and parallax stay null until set, while the expected properties are created with
 * the target.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Angle;
import alma.valuetypes.AngularVelocity;

import java.util.ArrayList;
import java.util.List;

/**
 * A target of a science goal: the source and the fields (pointings or rectangles) observed on it.
 */
public class TargetParametersT extends AbstractTargetParametersT {

    private String type;
    /**
     * A single list holds every field kind, such as SinglePointT and RectangleT, as FieldT;
     * getFieldList returns this list itself.
     */
    private final List<FieldT> field = new ArrayList<FieldT>();

    public String getType() { return type; }
    /**
     * Null is kept as null, because intern() is only called on a non-null value.
     */
    public void setType(String value) { type = value == null ? null : value.intern(); }

    /** The live list, for the mapping. */
    public List<FieldT> getFieldList() { return field; }
    public void addField(FieldT value) { field.add(value); }
    /**
     * Starts false, which is the value a target keeps if no motion is set.
     */
    private boolean nonSiderealMotion;
    private String solarSystemObject;
    private String sourceEphemeris;
    /**
     * Unlike the expected properties, the proper motions and parallax have no default and are null
     * until set.
     */
    private AngularVelocity pmRA;
    private AngularVelocity pmDec;
    private Angle parallax;
    private ExpectedPropertiesT expectedProperties = new ExpectedPropertiesT();
    public boolean getNonSiderealMotion() { return nonSiderealMotion; }
    public void setNonSiderealMotion(boolean value) { nonSiderealMotion = value; }
    public String getSolarSystemObject() { return solarSystemObject; }
    public void setSolarSystemObject(String value) { solarSystemObject = value == null ? null : value.intern(); }
    public String getSourceEphemeris() { return sourceEphemeris; }
    public void setSourceEphemeris(String value) { sourceEphemeris = value; }
    public AngularVelocity getPmRA() { return pmRA; }
    public void setPmRA(AngularVelocity value) { pmRA = value; }
    public AngularVelocity getPmDec() { return pmDec; }
    public void setPmDec(AngularVelocity value) { pmDec = value; }
    public Angle getParallax() { return parallax; }
    public void setParallax(Angle value) { parallax = value; }
    public ExpectedPropertiesT getExpectedProperties() { return expectedProperties; }
    public void setExpectedProperties(ExpectedPropertiesT value) { expectedProperties = value; }
}
