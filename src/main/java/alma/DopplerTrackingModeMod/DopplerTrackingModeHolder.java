/*
 * Wraps a DopplerTrackingMode in a mutable value field so it can serve as a CORBA out or inout
 * parameter, with all stream work and the TypeCode delegated to the Helper.
 */
package alma.DopplerTrackingModeMod;

//
// IDL:alma/DopplerTrackingModeMod/DopplerTrackingMode:1.0
//
final public class DopplerTrackingModeHolder implements org.omg.CORBA.portable.Streamable {
    public alma.DopplerTrackingModeMod.DopplerTrackingMode value = null;

    public DopplerTrackingModeHolder() {
    }

    public DopplerTrackingModeHolder(alma.DopplerTrackingModeMod.DopplerTrackingMode initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = alma.DopplerTrackingModeMod.DopplerTrackingModeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        // Throws a NullPointerException if value is still null, since the Helper calls value() on
        // it.
        alma.DopplerTrackingModeMod.DopplerTrackingModeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return alma.DopplerTrackingModeMod.DopplerTrackingModeHelper.type();
    }
}
