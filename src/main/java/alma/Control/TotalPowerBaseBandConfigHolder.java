/*
 * Streamable holder for one TotalPowerBaseBandConfig; _type, _read and _write forward to
 * TotalPowerBaseBandConfigHelper, so the ORB can fill or send value as an out or inout parameter.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL struct "TotalPowerBaseBandConfig".
 */
public final class TotalPowerBaseBandConfigHolder implements Streamable {

	public TotalPowerBaseBandConfig value;

	public TotalPowerBaseBandConfigHolder() {
	}

	public TotalPowerBaseBandConfigHolder(final TotalPowerBaseBandConfig initial) {
		value = initial;
	}

	public TypeCode _type() {
		return TotalPowerBaseBandConfigHelper.type();
	}

	/**
	 * Replaces value with a newly read configuration.
	 */
	public void _read(final InputStream in) {
		value = TotalPowerBaseBandConfigHelper.read(in);
	}

	public void _write(final OutputStream out) {
		TotalPowerBaseBandConfigHelper.write(out, value);
	}

}
