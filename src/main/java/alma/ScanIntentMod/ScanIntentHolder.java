/*
 * Holds a mutable ScanIntent for CORBA out and inout parameters. _read replaces value from the
 * stream, and _write needs value to be set, since the helper calls value() on it.
 */
package alma.ScanIntentMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScanIntentHolder implements Streamable {

	public ScanIntent value;

	public ScanIntentHolder() {
	}

	public ScanIntentHolder(ScanIntent s) {
		this.value = s;
	}

	public TypeCode _type() {
		return ScanIntentHelper.type();
	}

	public void _read(InputStream in) {
		this.value = ScanIntentHelper.read(in);
	}

	public void _write(OutputStream out) {
		ScanIntentHelper.write(out, this.value);
	}
}
