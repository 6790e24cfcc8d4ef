/*
 * Carries a DopplerReferenceCode in a mutable slot for CORBA out and inout parameters, and hands
 * reading, writing and its TypeCode to the Helper.
 */
package alma.DopplerReferenceCodeMod;

//
// IDL:alma/DopplerReferenceCodeMod/DopplerReferenceCode:1.0
//
final public class DopplerReferenceCodeHolder implements org.omg.CORBA.portable.Streamable {
    public alma.DopplerReferenceCodeMod.DopplerReferenceCode value = null;

    public DopplerReferenceCodeHolder() {
    }

    public DopplerReferenceCodeHolder(alma.DopplerReferenceCodeMod.DopplerReferenceCode initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = alma.DopplerReferenceCodeMod.DopplerReferenceCodeHelper.read(in);
    }

    /**
     * value must be set before writing, because Helper.write calls value() on it.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        alma.DopplerReferenceCodeMod.DopplerReferenceCodeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return alma.DopplerReferenceCodeMod.DopplerReferenceCodeHelper.type();
    }
}
