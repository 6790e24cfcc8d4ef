/*
 * Wraps a field pattern binding object and picks the subclass that fits it. forCastor decides by
 * binding class first, then by the type string, and falls back to a plain FieldPattern. The TYPE_
 * constants are the strings that drive that choice, and subclass factories write them into new
 * binding objects.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.FieldPatternT;
import alma.entity.xmlbinding.schedblock.PointingPatternT;
import alma.entity.xmlbinding.schedblock.RectanglePatternT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** A pattern of pointings on a field source; its type names the kind of pattern. */
public class FieldPattern extends BusinessObject implements CompositionChild {

    public static final String TYPE_POINT = "point";
    public static final String TYPE_RECTANGLE = "rectangle";
    public static final String TYPE_CIRCLE = "circle";
    public static final String TYPE_SPIRAL = "spiral";
    public static final String TYPE_CROSS = "cross";

    public FieldPattern(FieldPatternT castor) {
        super(castor);
    }

    /** The pattern of the kind the binding object is (by its class and type). */
    public static FieldPattern forCastor(FieldPatternT castor) {
        // The binding class wins over the type string, so a PointingPatternT with any type becomes
        // a PointingPattern.
        if (castor instanceof PointingPatternT) {
            return new PointingPattern((PointingPatternT) castor);
        }
        if (castor instanceof RectanglePatternT) {
            return new RectanglePattern((RectanglePatternT) castor);
        }
        // Each test calls equals on the constant, so a null type falls through to a plain
        // FieldPattern. TYPE_POINT and TYPE_RECTANGLE are not tested here; those kinds are chosen
        // by binding class above.
        return TYPE_CIRCLE.equals(castor.getType()) ? new CirclePattern(castor)
                : TYPE_SPIRAL.equals(castor.getType()) ? new SpiralPattern(castor)
                : TYPE_CROSS.equals(castor.getType()) ? new CrossPattern(castor) : new FieldPattern(castor);
    }

    @Override
    public FieldPatternT getCastorObject() {
        return (FieldPatternT) castorObject;
    }

    public String getType() {
        return getCastorObject().getType();
    }

    public void setType(String type) {
        getCastorObject().setType(type);
    }

    /**
     * PointingPattern overrides this to return true, so callers can test the kind without
     * instanceof.
     */
    public boolean isPointingPattern() {
        return false;
    }
}
