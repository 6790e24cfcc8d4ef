/*
 * Converts AxisName to and from its CORBA wire form, a single long holding the constant's code,
 * and describes it with a lazily built enum TypeCode. read and write do the stream work, and
 * insert and extract apply them through an Any's streams, with insert setting the Any's type
 * before writing.
 */
package alma.AxisNameMod;

/** 
 * AxisName enum {TIM,BAL,ANT,BAB,SPW,SIB,SUB,BIN,APC,SPP,POL,STO,HOL};
 */
public final class AxisNameHelper  {

    // type
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type () {
        // Built on the first call and cached in _type; the name order must match the codes in
        // AxisName, since an enum TypeCode identifies members by position.
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _type = orb.create_enum_tc(id(), "AxisName",
                                                    new String[] {
                                                    "TIM",
                                                    "BAL",
                                                    "ANT",
                                                    "BAB",
                                                    "SPW",
                                                    "SIB",
                                                    "SUB",
                                                    "BIN",
                                                    "APC",
                                                    "SPP",
                                                    "POL",
                                                    "STO",
                                                    "HOL"});
        }
        return _type;
    }



    // insert
    public static void insert (org.omg.CORBA.Any a, AxisName that) {
        a.type(type());
        write (a.create_output_stream(), that);
    }

    // extract
    public static AxisName extract (org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }


    // id
    public static String id () {
        return "IDL:alma/AxisNameMod/AxisName:1.0";
    }


    // read
    public static AxisName read (org.omg.CORBA.portable.InputStream istream) {
        // Reads a 32-bit long and maps it through from_int, so an unknown code raises BAD_PARAM.
        return AxisName.from_int(istream.read_long());
    }


    // write
    public static void write (org.omg.CORBA.portable.OutputStream ostream, AxisName value) {
        ostream.write_long(value.value());
    }

}
