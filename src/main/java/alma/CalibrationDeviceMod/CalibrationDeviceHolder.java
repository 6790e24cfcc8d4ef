/*
 * Boxes a CalibrationDevice in a mutable field so it can be passed where a CORBA Streamable is
 * expected, handing stream reads, writes and type lookup to CalibrationDeviceHelper.
 */
package alma.CalibrationDeviceMod;

public final class CalibrationDeviceHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Stays null until a constructor or _read sets it; _write with a null value fails when the
	 * helper calls value().
	 */
	public CalibrationDevice value = null;

	public CalibrationDeviceHolder () {
	}

	public CalibrationDeviceHolder (CalibrationDevice initial) {
		value = initial;
	}

	@Override
	public void _read (org.omg.CORBA.portable.InputStream istream) {
		value = CalibrationDeviceHelper.read(istream);
	}

	@Override
	public void _write (org.omg.CORBA.portable.OutputStream ostream) {
		CalibrationDeviceHelper.write (ostream, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type () {
		return CalibrationDeviceHelper.type ();
	}

}
