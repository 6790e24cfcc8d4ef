/*
 * Marshals DopplerReferenceCode values for CORBA. write puts the code's int on an output stream as
 * an IDL long, and read turns that long back into the shared instance through from_int. insert and
 * extract wrap the same two calls around an Any. type builds the enum TypeCode lazily and caches
 * it, with member names in int order from 0 to 6.
 */
package alma.DopplerReferenceCodeMod;

//
// IDL:alma/DopplerReferenceCodeMod/DopplerReferenceCode:1.0
//
final public class DopplerReferenceCodeHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Builds the TypeCode on the first call using the singleton ORB, then reuses the cached one.
     * The name list must keep the order of the int constants, since position i names value i.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.TypeCode temp = orb.create_enum_tc(alma.DopplerReferenceCodeMod.DopplerReferenceCodeHelper.id(),
                "DopplerReferenceCode",
                new String[] {
                    "RADIO",
                    "Z",
                    "RATIO",
                    "BETA",
                    "GAMMA",
                    "OPTICAL",
                    "RELATIVISTIC"
                });
                _type = temp;
            }
            return _type;
    }

    public static void insert(org.omg.CORBA.Any any, alma.DopplerReferenceCodeMod.DopplerReferenceCode that) {
        any.type(alma.DopplerReferenceCodeMod.DopplerReferenceCodeHelper.type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        alma.DopplerReferenceCodeMod.DopplerReferenceCodeHelper.write(out, that);
    }

    public static alma.DopplerReferenceCodeMod.DopplerReferenceCode extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return alma.DopplerReferenceCodeMod.DopplerReferenceCodeHelper.read(in);
    }

    public static String id() {
        return "IDL:alma/DopplerReferenceCodeMod/DopplerReferenceCode:1.0";
    }

    /**
     * A long outside 0..6 on the stream makes from_int throw BAD_PARAM, while a long of 3 yields
     * BETA.
     */
    public static alma.DopplerReferenceCodeMod.DopplerReferenceCode read(org.omg.CORBA.portable.InputStream in) {
        return alma.DopplerReferenceCodeMod.DopplerReferenceCode.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, alma.DopplerReferenceCodeMod.DopplerReferenceCode that) {
        out.write_long(that.value());
    }
} // class DopplerReferenceCodeHelper
