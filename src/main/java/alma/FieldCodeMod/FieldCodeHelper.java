/*
 * Marshals the single-member FieldCode enum. write sends its int as an IDL long, and read turns
 * the long back into a FieldCode via from_int. insert and extract do the same through an Any
 * tagged with the cached TypeCode from type.
 */
package alma.FieldCodeMod;

//
// IDL:alma/FieldCodeMod/FieldCode:1.0
//
final public class FieldCodeHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Builds the one-member enum TypeCode on the first call and reuses it afterwards.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.TypeCode temp = orb.create_enum_tc(alma.FieldCodeMod.FieldCodeHelper.id(),
                "FieldCode",
                new String[] {
                    "NONE"
                });
                _type = temp;
            }
            return _type;
    }

    public static void insert(org.omg.CORBA.Any any, alma.FieldCodeMod.FieldCode that) {
        any.type(alma.FieldCodeMod.FieldCodeHelper.type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        alma.FieldCodeMod.FieldCodeHelper.write(out, that);
    }

    public static alma.FieldCodeMod.FieldCode extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return alma.FieldCodeMod.FieldCodeHelper.read(in);
    }

    public static String id() {
        return "IDL:alma/FieldCodeMod/FieldCode:1.0";
    }

    /**
     * Only a long of 0 is accepted, yielding NONE; any other value makes from_int throw BAD_PARAM.
     */
    public static alma.FieldCodeMod.FieldCode read(org.omg.CORBA.portable.InputStream in) {
        return alma.FieldCodeMod.FieldCode.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, alma.FieldCodeMod.FieldCode that) {
        out.write_long(that.value());
    }
} // class FieldCodeHelper
