/*
 * Marshals DopplerTrackingMode values. write sends the mode's int as an IDL long, and read maps
 * the long back to a shared instance via from_int. insert and extract route those calls through an
 * Any after tagging it with the cached enum TypeCode from type.
 */
package alma.DopplerTrackingModeMod;

//
// IDL:alma/DopplerTrackingModeMod/DopplerTrackingMode:1.0
//
final public class DopplerTrackingModeHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Creates the TypeCode once and caches it in _type. Name i in the array must label int value
     * i, so NONE is 0 and SB_BASED is 3.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.TypeCode temp = orb.create_enum_tc(alma.DopplerTrackingModeMod.DopplerTrackingModeHelper.id(),
                "DopplerTrackingMode",
                new String[] {
                    "NONE",
                    "CONTINUOUS",
                    "SCAN_BASED",
                    "SB_BASED"
                });
                _type = temp;
            }
            return _type;
    }

    public static void insert(org.omg.CORBA.Any any, alma.DopplerTrackingModeMod.DopplerTrackingMode that) {
        any.type(alma.DopplerTrackingModeMod.DopplerTrackingModeHelper.type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        alma.DopplerTrackingModeMod.DopplerTrackingModeHelper.write(out, that);
    }

    public static alma.DopplerTrackingModeMod.DopplerTrackingMode extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return alma.DopplerTrackingModeMod.DopplerTrackingModeHelper.read(in);
    }

    public static String id() {
        return "IDL:alma/DopplerTrackingModeMod/DopplerTrackingMode:1.0";
    }

    /**
     * Reading 1 yields CONTINUOUS, and any long outside 0..3 raises BAD_PARAM.
     */
    public static alma.DopplerTrackingModeMod.DopplerTrackingMode read(org.omg.CORBA.portable.InputStream in) {
        return alma.DopplerTrackingModeMod.DopplerTrackingMode.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, alma.DopplerTrackingModeMod.DopplerTrackingMode that) {
        out.write_long(that.value());
    }
} // class DopplerTrackingModeHelper
