/*
 * Boxes a CalibrationFunction in a mutable field so it can be passed where a CORBA Streamable is
 * expected, with each operation delegated to CalibrationFunctionHelper.
 */
package alma.CalibrationFunctionMod;

public final class CalibrationFunctionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until set by a constructor or by _read; writing while it is null fails in the helper.
	 */
	public CalibrationFunction value = null;

	public CalibrationFunctionHolder () {
	}

	public CalibrationFunctionHolder (CalibrationFunction initial) {
		value = initial;
	}

	@Override
	public void _read (org.omg.CORBA.portable.InputStream istream) {
		value = CalibrationFunctionHelper.read(istream);
	}

	@Override
	public void _write (org.omg.CORBA.portable.OutputStream ostream) {
		CalibrationFunctionHelper.write (ostream, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type () {
		return CalibrationFunctionHelper.type ();
	}

}
