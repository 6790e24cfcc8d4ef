/*
 * Streamable holder for one DSBbasebandSpec, delegating its TypeCode and marshalling to
 * DSBbasebandSpecHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class DSBbasebandSpecHolder implements Streamable {
	public DSBbasebandSpec value = null;

	public DSBbasebandSpecHolder() {
	}

	public DSBbasebandSpecHolder(DSBbasebandSpec _x) {
		value = _x;
	}

	public TypeCode _type() {
		return DSBbasebandSpecHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DSBbasebandSpecHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// value must be non-null, since the helper reads both of its members.
		DSBbasebandSpecHelper.write(out,value);
	}
}
