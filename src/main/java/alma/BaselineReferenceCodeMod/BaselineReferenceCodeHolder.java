package alma.BaselineReferenceCodeMod;

/** 
 * BaselineReferenceCode {J2000, B1950, GALACTIC, SUPERGAL, ECLIPTIC, JMEAN, JTRUE, APP, BMEAN, BTRUE, JNAT, MECLIPTIC, TECLIPTIC, TOPO, MERCURY, VENUS, MARS, JUPITER, SATURN, NEPTUN, SUN, MOON, HADEC, AZEL, AZELGEO, AZELSW, AZELNE, ITRF};
 */
public final class BaselineReferenceCodeHolder implements org.omg.CORBA.portable.Streamable {

    // instance
    public BaselineReferenceCode value;


    // constructors
    public BaselineReferenceCodeHolder () {}
    /**
     * Used for out and inout parameters. The no-arg form leaves value null until _read fills it.
     */
    public BaselineReferenceCodeHolder (BaselineReferenceCode initial) { 
        value = initial; 
    }


    // type
    public org.omg.CORBA.TypeCode _type () {
        return BaselineReferenceCodeHelper.type();
    }


    // read
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Overwrites value with the decoded constant. An out-of-range code throws BAD_PARAM and
        // leaves the previous value in place.
        value = BaselineReferenceCodeHelper.read(istream);
    }


    // write
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        BaselineReferenceCodeHelper.write(ostream, value);
    }

}
