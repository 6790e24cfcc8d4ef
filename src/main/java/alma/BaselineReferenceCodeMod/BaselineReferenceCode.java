/*
 * Models twenty-eight fixed BaselineReferenceCode constants as a class-based enumeration, each
 * instance holding an int code from 0 (J2000) to 27 (ITRF). The constants are shared instances
 * created when the class loads, and equals is not overridden, so code compares them by identity or
 * switches on value(). from_int turns a code read from a stream back into its instance, toString
 * gives its name, and readResolve keeps Java-deserialized values on the same instances.
 * BaselineReferenceCodeHelper and BaselineReferenceCodeHolder rely on value() and from_int to
 * carry the constants over CORBA streams.
 */
package alma.BaselineReferenceCodeMod;

/**
* BaselineReferenceCode {J2000, B1950, GALACTIC, SUPERGAL, ECLIPTIC, JMEAN, JTRUE, APP, BMEAN, BTRUE, JNAT, MECLIPTIC, TECLIPTIC, TOPO, MERCURY, VENUS, MARS, JUPITER, SATURN, NEPTUN, SUN, MOON, HADEC, AZEL, AZELGEO, AZELSW, AZELNE, ITRF};
*/
public final class BaselineReferenceCode implements org.omg.CORBA.portable.IDLEntity {

    // enum fields
    private int value = (-1);

    // constructor
    protected BaselineReferenceCode(int value) { 
        // The static fields below pass each constant's code here, replacing the -1 default of
        // value.
        this.value = value; 
    }


    // enum value access methods
    public int value() {
        // Returns the code that BaselineReferenceCodeHelper.write puts on the stream, for example
        // 13 for TOPO; from_int and toString switch on the same code.
        return value;
    }
    public static BaselineReferenceCode from_int(int value) {
        // A code maps to its shared constant, for example 20 gives SUN and 23 gives AZEL; anything
        // outside 0 to 27, such as -1 or 28, throws BAD_PARAM rather than returning null.
        switch (value) {
            case _J2000:
                return J2000;
            case _B1950:
                return B1950;
            case _GALACTIC:
                return GALACTIC;
            case _SUPERGAL:
                return SUPERGAL;
            case _ECLIPTIC:
                return ECLIPTIC;
            case _JMEAN:
                return JMEAN;
            case _JTRUE:
                return JTRUE;
            case _APP:
                return APP;
            case _BMEAN:
                return BMEAN;
            case _BTRUE:
                return BTRUE;
            case _JNAT:
                return JNAT;
            case _MECLIPTIC:
                return MECLIPTIC;
            case _TECLIPTIC:
                return TECLIPTIC;
            case _TOPO:
                return TOPO;
            case _MERCURY:
                return MERCURY;
            case _VENUS:
                return VENUS;
            case _MARS:
                return MARS;
            case _JUPITER:
                return JUPITER;
            case _SATURN:
                return SATURN;
            case _NEPTUN:
                return NEPTUN;
            case _SUN:
                return SUN;
            case _MOON:
                return MOON;
            case _HADEC:
                return HADEC;
            case _AZEL:
                return AZEL;
            case _AZELGEO:
                return AZELGEO;
            case _AZELSW:
                return AZELSW;
            case _AZELNE:
                return AZELNE;
            case _ITRF:
                return ITRF;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    public String toString() {
        // Returns the name spelled as the string at this code's position in
        // BaselineReferenceCodeHelper.type(), for example code 19 gives NEPTUN and 27 gives ITRF.
        switch (value) {
            case _J2000:
                return "J2000";
            case _B1950:
                return "B1950";
            case _GALACTIC:
                return "GALACTIC";
            case _SUPERGAL:
                return "SUPERGAL";
            case _ECLIPTIC:
                return "ECLIPTIC";
            case _JMEAN:
                return "JMEAN";
            case _JTRUE:
                return "JTRUE";
            case _APP:
                return "APP";
            case _BMEAN:
                return "BMEAN";
            case _BTRUE:
                return "BTRUE";
            case _JNAT:
                return "JNAT";
            case _MECLIPTIC:
                return "MECLIPTIC";
            case _TECLIPTIC:
                return "TECLIPTIC";
            case _TOPO:
                return "TOPO";
            case _MERCURY:
                return "MERCURY";
            case _VENUS:
                return "VENUS";
            case _MARS:
                return "MARS";
            case _JUPITER:
                return "JUPITER";
            case _SATURN:
                return "SATURN";
            case _NEPTUN:
                return "NEPTUN";
            case _SUN:
                return "SUN";
            case _MOON:
                return "MOON";
            case _HADEC:
                return "HADEC";
            case _AZEL:
                return "AZEL";
            case _AZELGEO:
                return "AZELGEO";
            case _AZELSW:
                return "AZELSW";
            case _AZELNE:
                return "AZELNE";
            case _ITRF:
                return "ITRF";
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }


    // enum values
    public final static int _J2000 = (0);
    /**
     * Codes are contiguous from 0 in declaration order, and each equals the name's index in
     * BaselineReferenceCodeHelper.type(), which an enum TypeCode uses to identify members. Adding
     * or reordering a constant therefore means changing its code here, the cases in from_int and
     * toString, and the helper's name list together; otherwise the TypeCode and the wire code
     * would name different members.
     */
    public final static BaselineReferenceCode J2000 = new BaselineReferenceCode(_J2000);
    public final static int _B1950 = (1);
    public final static BaselineReferenceCode B1950 = new BaselineReferenceCode(_B1950);
    public final static int _GALACTIC = (2);
    public final static BaselineReferenceCode GALACTIC = new BaselineReferenceCode(_GALACTIC);
    public final static int _SUPERGAL = (3);
    public final static BaselineReferenceCode SUPERGAL = new BaselineReferenceCode(_SUPERGAL);
    public final static int _ECLIPTIC = (4);
    public final static BaselineReferenceCode ECLIPTIC = new BaselineReferenceCode(_ECLIPTIC);
    public final static int _JMEAN = (5);
    public final static BaselineReferenceCode JMEAN = new BaselineReferenceCode(_JMEAN);
    public final static int _JTRUE = (6);
    public final static BaselineReferenceCode JTRUE = new BaselineReferenceCode(_JTRUE);
    public final static int _APP = (7);
    public final static BaselineReferenceCode APP = new BaselineReferenceCode(_APP);
    public final static int _BMEAN = (8);
    public final static BaselineReferenceCode BMEAN = new BaselineReferenceCode(_BMEAN);
    public final static int _BTRUE = (9);
    public final static BaselineReferenceCode BTRUE = new BaselineReferenceCode(_BTRUE);
    public final static int _JNAT = (10);
    public final static BaselineReferenceCode JNAT = new BaselineReferenceCode(_JNAT);
    public final static int _MECLIPTIC = (11);
    public final static BaselineReferenceCode MECLIPTIC = new BaselineReferenceCode(_MECLIPTIC);
    public final static int _TECLIPTIC = (12);
    public final static BaselineReferenceCode TECLIPTIC = new BaselineReferenceCode(_TECLIPTIC);
    public final static int _TOPO = (13);
    public final static BaselineReferenceCode TOPO = new BaselineReferenceCode(_TOPO);
    public final static int _MERCURY = (14);
    public final static BaselineReferenceCode MERCURY = new BaselineReferenceCode(_MERCURY);
    public final static int _VENUS = (15);
    public final static BaselineReferenceCode VENUS = new BaselineReferenceCode(_VENUS);
    public final static int _MARS = (16);
    public final static BaselineReferenceCode MARS = new BaselineReferenceCode(_MARS);
    public final static int _JUPITER = (17);
    public final static BaselineReferenceCode JUPITER = new BaselineReferenceCode(_JUPITER);
    public final static int _SATURN = (18);
    public final static BaselineReferenceCode SATURN = new BaselineReferenceCode(_SATURN);
    public final static int _NEPTUN = (19);
    public final static BaselineReferenceCode NEPTUN = new BaselineReferenceCode(_NEPTUN);
    public final static int _SUN = (20);
    public final static BaselineReferenceCode SUN = new BaselineReferenceCode(_SUN);
    public final static int _MOON = (21);
    public final static BaselineReferenceCode MOON = new BaselineReferenceCode(_MOON);
    public final static int _HADEC = (22);
    /**
     * HADEC through ITRF take codes 22 to 27, and ITRF's 27 is the highest code from_int accepts.
     */
    public final static BaselineReferenceCode HADEC = new BaselineReferenceCode(_HADEC);
    public final static int _AZEL = (23);
    public final static BaselineReferenceCode AZEL = new BaselineReferenceCode(_AZEL);
    public final static int _AZELGEO = (24);
    public final static BaselineReferenceCode AZELGEO = new BaselineReferenceCode(_AZELGEO);
    public final static int _AZELSW = (25);
    public final static BaselineReferenceCode AZELSW = new BaselineReferenceCode(_AZELSW);
    public final static int _AZELNE = (26);
    public final static BaselineReferenceCode AZELNE = new BaselineReferenceCode(_AZELNE);
    public final static int _ITRF = (27);
    public final static BaselineReferenceCode ITRF = new BaselineReferenceCode(_ITRF);

    /**
     * Java serialization calls this after reading a BaselineReferenceCode and hands back the
     * result instead of the freshly read object, so the copy is replaced by the shared constant
     * with its code and identity comparisons keep working; a code outside 0 to 27 throws
     * BAD_PARAM, a runtime exception that propagates out of deserialization.
     */
    Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }

}
