/*
 * Streamable holder for one BasebandSpec, delegating its TypeCode and marshalling to
 * BasebandSpecHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class BasebandSpecHolder implements Streamable {
    public BasebandSpec value = null;

    public BasebandSpecHolder() {
    }

    public BasebandSpecHolder(BasebandSpec _x) {
	value = _x;
    }

    public TypeCode _type() {
	return BasebandSpecHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
	value = BasebandSpecHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
	// value must be non-null, since the helper reads its three fields directly.
	BasebandSpecHelper.write(out, value);
    }
}
