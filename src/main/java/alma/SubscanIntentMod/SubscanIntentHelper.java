/*
 * Converts SubscanIntent to and from CORBA form. write sends the int code as a CORBA long, read
 * maps it back through from_int, and insert and extract apply these to an Any. type() builds the
 * enum TypeCode on first use and caches it.
 */
package alma.SubscanIntentMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *   	This type indicates the type of the subscan.
 */
public final class SubscanIntentHelper {

	private static TypeCode _type = null;
	public static TypeCode type () {
		if (_type == null) {
			ORB orb = ORB.init();
			_type = orb.create_enum_tc(alma.SubscanIntentMod.SubscanIntentHelper.id(),"SubscanIntent",
				new String[] { "ON_SOURCE","OFF_SOURCE","MIXED","REFERENCE","SCANNING","HOT","AMBIENT","SIGNAL","IMAGE","TEST","UNSPECIFIED"});
		}
		return _type;
	}

	public static void insert (Any a, SubscanIntent that) {
		a.type (type ());
		write (a.create_output_stream (), that);
	}

	public static SubscanIntent extract (Any a) {
		return read (a.create_input_stream ());
	}

	public static String id () {
		return "IDL:alma/SubscanIntentMod/SubscanIntent:1.0";
	}

	public static SubscanIntent read (InputStream istream) {
		return SubscanIntent.from_int(istream.read_long());
	}

	/**
	 * A null value throws NullPointerException at value(), before anything is written.
	 */
	public static void write (OutputStream ostream, SubscanIntent value) {
		ostream.write_long(value.value());
	}

}
