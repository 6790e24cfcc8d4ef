/*
 * Converts StationType to and from CORBA form. write sends a value's int code as a CORBA long,
 * read turns that code back into a shared instance through from_int, and insert and extract run
 * the same calls against an Any's streams. type() builds the enum TypeCode on its first call and
 * caches it in _type.
 */
package alma.StationTypeMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *   	StationType indicates a station's role.
 */
public final class StationTypeHelper {

	private static TypeCode _type = null;
	public static TypeCode type () {
		if (_type == null) {
			ORB orb = ORB.init();
			// The names must stay at the index of their code, ANTENNA_PAD at 0 through
			// WEATHER_STATION at 2, because an enum TypeCode matches its members by position.
			_type = orb.create_enum_tc(alma.StationTypeMod.StationTypeHelper.id(),"StationType",
				new String[] { "ANTENNA_PAD","MAINTENANCE_PAD","WEATHER_STATION"});
		}
		return _type;
	}

	public static void insert (Any a, StationType that) {
		a.type (type ());
		write (a.create_output_stream (), that);
	}

	public static StationType extract (Any a) {
		return read (a.create_input_stream ());
	}

	public static String id () {
		return "IDL:alma/StationTypeMod/StationType:1.0";
	}

	public static StationType read (InputStream istream) {
		return StationType.from_int(istream.read_long());
	}

	public static void write (OutputStream ostream, StationType value) {
		ostream.write_long(value.value());
	}

}
