/*
 * Marshals SBType to and from CORBA streams by writing its int code as a CORBA long, and builds on
 * first use the enum TypeCode that describes it.
 */
package alma.SBTypeMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SBTypeHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// Name order must match the codes, since a name's position in this array is the value
			// sent on the wire.
			_type = ORB.init().create_enum_tc(id(), "SBType", new String[] {
					"OBSERVATORY", "OBSERVER", "EXPERT" });
		}
		return _type;
	}

	public static void insert(Any a, SBType s) {
		a.type(type());
		write(a.create_output_stream(), s);
	}

	public static SBType extract(Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:alma/SBTypeMod/SBType:1.0";
	}

	public static SBType read(InputStream in) {
		return SBType.from_int(in.read_long());
	}

	public static void write(OutputStream out, SBType s) {
		out.write_long(s.value());
	}
}
