/*
 * Holds a single PositionMethod in a Streamable wrapper so CORBA can fill or send it as an out or
 * inout argument, with all encoding passed to PositionMethodHelper.
 */
package alma.PositionMethodMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PositionMethodHolder implements Streamable {
    /**
     * Null after the no-argument constructor until _read or a caller sets it.
     */
    public PositionMethod value;

    public PositionMethodHolder() {
    }

    public PositionMethodHolder(PositionMethod initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return PositionMethodHelper.type();
    }

    public void _read(InputStream in) {
        value = PositionMethodHelper.read(in);
    }

    public void _write(OutputStream out) {
        PositionMethodHelper.write(out, value);
    }
}
