/*
 * Holds a FilterMode in a public mutable field for CORBA out and inout parameters, and passes
 * stream work and the TypeCode to FilterModeHelper.
 */
package alma.FilterModeMod;

//
// IDL:alma/FilterModeMod/FilterMode:1.0
//
final public class FilterModeHolder implements org.omg.CORBA.portable.Streamable {
    public alma.FilterModeMod.FilterMode value = null;

    public FilterModeHolder() {
    }

    public FilterModeHolder(alma.FilterModeMod.FilterMode initialValue) {
        value = initialValue;
    }

    /**
     * Replaces value with the shared instance decoded from the stream, so reading 3 stores
     * UNDEFINED.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = alma.FilterModeMod.FilterModeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        alma.FilterModeMod.FilterModeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return alma.FilterModeMod.FilterModeHelper.type();
    }
}
