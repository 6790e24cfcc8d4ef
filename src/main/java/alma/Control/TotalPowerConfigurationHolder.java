/*
 * Streamable holder for one TotalPowerConfiguration, used by the ORB for out and inout parameters;
 * _type, _read and _write delegate to TotalPowerConfigurationHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL struct "TotalPowerConfiguration".
 */
public final class TotalPowerConfigurationHolder implements Streamable {

	public TotalPowerConfiguration value;

	public TotalPowerConfigurationHolder() {
	}

	public TotalPowerConfigurationHolder(final TotalPowerConfiguration initial) {
		value = initial;
	}

	public TypeCode _type() {
		return TotalPowerConfigurationHelper.type();
	}

	/**
	 * Replaces value with a newly built configuration.
	 */
	public void _read(final InputStream in) {
		value = TotalPowerConfigurationHelper.read(in);
	}

	public void _write(final OutputStream out) {
		TotalPowerConfigurationHelper.write(out, value);
	}

}
