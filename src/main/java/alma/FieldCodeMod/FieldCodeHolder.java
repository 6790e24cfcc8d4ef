/*
 * Gives a FieldCode a mutable slot for CORBA out and inout parameters, and hands stream reads,
 * writes and the TypeCode to FieldCodeHelper.
 */
package alma.FieldCodeMod;

//
// IDL:alma/FieldCodeMod/FieldCode:1.0
//
final public class FieldCodeHolder implements org.omg.CORBA.portable.Streamable {
    public alma.FieldCodeMod.FieldCode value = null;

    public FieldCodeHolder() {
    }

    public FieldCodeHolder(alma.FieldCodeMod.FieldCode initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = alma.FieldCodeMod.FieldCodeHelper.read(in);
    }

    /**
     * value must be non-null here, because the Helper reads its int through value().
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        alma.FieldCodeMod.FieldCodeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return alma.FieldCodeMod.FieldCodeHelper.type();
    }
}
