/*
 * Converts BaselineReferenceCode to and from its CORBA wire form, a single long holding the
 * constant's code, and supplies the matching enum TypeCode and repository id. read and write work
 * on portable streams, and insert and extract build on them through an Any's streams. insert first
 * sets the Any's type from type() so the Any is tagged with this enum's TypeCode. The holder class
 * in this package delegates to the same methods.
 */
package alma.BaselineReferenceCodeMod;

/** 
 * BaselineReferenceCode {J2000, B1950, GALACTIC, SUPERGAL, ECLIPTIC, JMEAN, JTRUE, APP, BMEAN, BTRUE, JNAT, MECLIPTIC, TECLIPTIC, TOPO, MERCURY, VENUS, MARS, JUPITER, SATURN, NEPTUN, SUN, MOON, HADEC, AZEL, AZELGEO, AZELSW, AZELNE, ITRF};
 */
public final class BaselineReferenceCodeHelper  {

    // type
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type () {
        // The TypeCode is created on the first call, through the ORB returned by ORB.init(), and
        // cached in _type for later calls; its 28 names must stay in the order of the codes 0 to
        // 27 in BaselineReferenceCode.
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _type = orb.create_enum_tc(id(), "BaselineReferenceCode",
                                                    new String[] {
                                                    "J2000",
                                                    "B1950",
                                                    "GALACTIC",
                                                    "SUPERGAL",
                                                    "ECLIPTIC",
                                                    "JMEAN",
                                                    "JTRUE",
                                                    "APP",
                                                    "BMEAN",
                                                    "BTRUE",
                                                    "JNAT",
                                                    "MECLIPTIC",
                                                    "TECLIPTIC",
                                                    "TOPO",
                                                    "MERCURY",
                                                    "VENUS",
                                                    "MARS",
                                                    "JUPITER",
                                                    "SATURN",
                                                    "NEPTUN",
                                                    "SUN",
                                                    "MOON",
                                                    "HADEC",
                                                    "AZEL",
                                                    "AZELGEO",
                                                    "AZELSW",
                                                    "AZELNE",
                                                    "ITRF"});
        }
        return _type;
    }



    // insert
    public static void insert (org.omg.CORBA.Any a, BaselineReferenceCode that) {
        // Sets the Any's TypeCode before the constant's code is written as one long to the stream
        // the Any creates.
        a.type(type());
        write (a.create_output_stream(), that);
    }

    // extract
    public static BaselineReferenceCode extract (org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }


    // id
    public static String id () {
        return "IDL:alma/BaselineReferenceCodeMod/BaselineReferenceCode:1.0";
    }


    // read
    public static BaselineReferenceCode read (org.omg.CORBA.portable.InputStream istream) {
        // Reads one 32-bit long and resolves it via from_int, for example 24 yields AZELGEO, while
        // 28 or a negative value throws BAD_PARAM.
        return BaselineReferenceCode.from_int(istream.read_long());
    }


    // write
    public static void write (org.omg.CORBA.portable.OutputStream ostream, BaselineReferenceCode value) {
        ostream.write_long(value.value());
    }

}
