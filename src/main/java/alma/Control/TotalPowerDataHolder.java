/*
 * Streamable holder for one TotalPowerData sample; it forwards _type, _read and _write to
 * TotalPowerDataHelper so the ORB can use it for out and inout parameters.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL struct "TotalPowerData".
 */
public final class TotalPowerDataHolder implements Streamable {

	public TotalPowerData value;

	public TotalPowerDataHolder() {
	}

	public TotalPowerDataHolder(final TotalPowerData initial) {
		value = initial;
	}

	public TypeCode _type() {
		return TotalPowerDataHelper.type();
	}

	/**
	 * Replaces value with a newly read sample.
	 */
	public void _read(final InputStream in) {
		value = TotalPowerDataHelper.read(in);
	}

	public void _write(final OutputStream out) {
		TotalPowerDataHelper.write(out, value);
	}

}
