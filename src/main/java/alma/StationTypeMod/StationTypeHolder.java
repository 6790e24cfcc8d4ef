/*
 * Holds a mutable StationType for CORBA out and inout parameters. _read and _write delegate to
 * StationTypeHelper, and _type reports the helper's cached TypeCode. value stays null until the
 * constructor or _read sets it.
 */
package alma.StationTypeMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *   	StationType indicates a station's role.
 */
public final class StationTypeHolder
	implements Streamable
{

	public StationType value;

	public StationTypeHolder () { }

	public StationTypeHolder (StationType initial) {
		value = initial;
	}

	public TypeCode _type () {
		return alma.StationTypeMod.StationTypeHelper.type ();
	}

	public void _read (InputStream i) {
		value = alma.StationTypeMod.StationTypeHelper.read (i);
	}

	public void _write (OutputStream o) {
		alma.StationTypeMod.StationTypeHelper.write (o, value);
	}

}
