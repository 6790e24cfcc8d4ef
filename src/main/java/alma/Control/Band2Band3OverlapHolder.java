/*
 * Streamable holder for one Band2Band3Overlap value, delegating its TypeCode and marshalling to
 * Band2Band3OverlapHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class Band2Band3OverlapHolder implements Streamable {
    public Band2Band3Overlap value = null;

    public Band2Band3OverlapHolder() {
    }

    public Band2Band3OverlapHolder(Band2Band3Overlap _x) {
	value = _x;
    }

    public TypeCode _type() {
	return Band2Band3OverlapHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
	// Reading an unknown ordinal throws BAD_PARAM and leaves value unchanged.
	value = Band2Band3OverlapHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
	// value must be non-null, since the helper calls its value() method.
	Band2Band3OverlapHelper.write(out, value);
    }
}
