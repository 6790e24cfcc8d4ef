/*
 * Streamable holder for one Completion value, delegating its TypeCode and marshalling to
 * CompletionHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CompletionHolder implements Streamable {
	public Completion value = null;

	public CompletionHolder() {
	}

	public CompletionHolder(Completion _x) {
		value = _x;
	}

	public TypeCode _type() {
		return CompletionHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = CompletionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// value must be non-null, since the helper calls its value() method.
		CompletionHelper.write(out,value);
	}
}
