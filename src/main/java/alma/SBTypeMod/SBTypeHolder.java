/*
 * Holds a mutable SBType for CORBA out or inout parameters, delegating type lookup and streaming
 * to SBTypeHelper.
 */
package alma.SBTypeMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SBTypeHolder implements Streamable {

	public SBType value;

	public SBTypeHolder() {
	}

	public SBTypeHolder(SBType s) {
		this.value = s;
	}

	public TypeCode _type() {
		return SBTypeHelper.type();
	}

	public void _read(InputStream in) {
		this.value = SBTypeHelper.read(in);
	}

	/**
	 * value must be set first, because the helper calls value() on it.
	 */
	public void _write(OutputStream out) {
		SBTypeHelper.write(out, this.value);
	}
}
