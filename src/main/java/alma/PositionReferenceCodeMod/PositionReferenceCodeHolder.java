/*
 * Wraps a PositionReferenceCode in a Streamable so a CORBA call can pass it through an out or
 * inout parameter. _type, _read and _write hand off to PositionReferenceCodeHelper.
 */
package alma.PositionReferenceCodeMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PositionReferenceCodeHolder implements Streamable {
    public PositionReferenceCode value;

    public PositionReferenceCodeHolder() {
    }

    public PositionReferenceCodeHolder(PositionReferenceCode initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return PositionReferenceCodeHelper.type();
    }

    public void _read(InputStream in) {
        value = PositionReferenceCodeHelper.read(in);
    }

    /**
     * If value is still null, the helper's write fails when it calls value() on it.
     */
    public void _write(OutputStream out) {
        PositionReferenceCodeHelper.write(out, value);
    }
}
