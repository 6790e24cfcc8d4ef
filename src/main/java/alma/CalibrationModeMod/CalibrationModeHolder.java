/*
 * Boxes a CalibrationMode in a mutable field so it can be passed where a CORBA Streamable is
 * expected, delegating reads, writes and type lookup to CalibrationModeHelper.
 */
package alma.CalibrationModeMod;

public final class CalibrationModeHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until a constructor or _read sets it; _write on a null value fails in the helper.
	 */
	public CalibrationMode value = null;

	public CalibrationModeHolder () {
	}

	public CalibrationModeHolder (CalibrationMode initial) {
		value = initial;
	}

	@Override
	public void _read (org.omg.CORBA.portable.InputStream istream) {
		value = CalibrationModeHelper.read(istream);
	}

	@Override
	public void _write (org.omg.CORBA.portable.OutputStream ostream) {
		CalibrationModeHelper.write (ostream, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type () {
		return CalibrationModeHelper.type ();
	}

}
