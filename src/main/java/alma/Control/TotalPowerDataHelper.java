/*
 * Describes and marshals TotalPowerData. type() builds a struct TypeCode on first use, with an
 * unbounded string, two time members and two float sequences, and caches it. write sends
 * antennaName, time, interval, powerH and powerV in that order, and read rebuilds a new object in
 * the same order, so the TypeCode, read and write must change together.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL struct "TotalPowerData".
 */
public final class TotalPowerDataHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// create_string_tc(0) declares antennaName as an unbounded string.
			_type = ORB.init().create_struct_tc(id(), "TotalPowerData",
					new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("antennaName",
							ORB.init().create_string_tc(0), null), new org.omg.CORBA.StructMember("time", alma.ACS.TimeHelper.type(),
							null), new org.omg.CORBA.StructMember("interval", alma.ACS.TimeHelper.type(), null),
							new org.omg.CORBA.StructMember("powerH", alma.Control.FloatSeqHelper.type(), null),
							new org.omg.CORBA.StructMember("powerV", alma.Control.FloatSeqHelper.type(), null) });
		}
		return _type;
	}

	public static void insert(final Any any, final TotalPowerData that) {
		any.type(type());
		write(any.create_output_stream(), that);
	}

	public static TotalPowerData extract(final Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:alma/Control/TotalPowerData:1.0";
	}

	public static TotalPowerData read(final org.omg.CORBA.portable.InputStream in) {
		final TotalPowerData result = new TotalPowerData();
		result.antennaName = in.read_string();
		// time and interval are unsigned 64-bit on the wire but held in signed Java longs, so
		// their bits survive unchanged and values above Long.MAX_VALUE read back negative.
		result.time = in.read_ulonglong();
		result.interval = in.read_ulonglong();
		result.powerH = alma.Control.FloatSeqHelper.read(in);
		result.powerV = alma.Control.FloatSeqHelper.read(in);
		return result;
	}

	/**
	 * Both power arrays go through FloatSeqHelper after the scalar fields, and powerH always
	 * precedes powerV.
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream out, final TotalPowerData that) {
		out.write_string(that.antennaName);
		out.write_ulonglong(that.time);
		out.write_ulonglong(that.interval);
		alma.Control.FloatSeqHelper.write(out, that.powerH);
		alma.Control.FloatSeqHelper.write(out, that.powerV);
	}

}
