/*
 * Wraps one PolarizationType in a mutable Streamable so it can be passed where CORBA needs an out
 * or inout argument. Reading, writing and the TypeCode are all handed to PolarizationTypeHelper.
 */
package alma.PolarizationTypeMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PolarizationTypeHolder implements Streamable {
    /**
     * Stays null after the no-argument constructor until _read or a caller fills it.
     */
    public PolarizationType value;

    public PolarizationTypeHolder() {
    }

    public PolarizationTypeHolder(PolarizationType initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return PolarizationTypeHelper.type();
    }

    public void _read(InputStream in) {
        value = PolarizationTypeHelper.read(in);
    }

    public void _write(OutputStream out) {
        PolarizationTypeHelper.write(out, value);
    }
}
