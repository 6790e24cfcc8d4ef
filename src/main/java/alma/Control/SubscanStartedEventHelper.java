/*
 * Describes and marshals SubscanStartedEvent. type() builds a struct TypeCode on first use and
 * caches it in _type; its member list mirrors the field order that read and write use. insert and
 * extract wrap those stream calls around an Any. The order execId, arrayName, scanNumber,
 * subscanNumber, startTime is the wire layout, so the TypeCode, read and write must change
 * together.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL struct "SubscanStartedEvent".
 */
public final class SubscanStartedEventHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// Member order here must match the read and write order; otherwise the TypeCode would
			// describe a different layout from the bytes an Any carries.
			_type = ORB.init().create_struct_tc(id(), "SubscanStartedEvent",
					new org.omg.CORBA.StructMember[] {
						new org.omg.CORBA.StructMember("execId", alma.asdmIDLTypes.IDLEntityRefHelper.type(), null),
						new org.omg.CORBA.StructMember("arrayName", alma.Control.ArrayIdHelper.type(), null),
						new org.omg.CORBA.StructMember("scanNumber", ORB.init().get_primitive_tc(TCKind.from_int(3)),
								null),
						new org.omg.CORBA.StructMember("subscanNumber", ORB.init().get_primitive_tc(TCKind.from_int(3)),
								null),
						new org.omg.CORBA.StructMember("startTime", alma.ACS.TimeHelper.type(), null) });
		}
		return _type;
	}

	public static void insert(final Any any, final SubscanStartedEvent that) {
		any.type(type());
		write(any.create_output_stream(), that);
	}

	public static SubscanStartedEvent extract(final Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:alma/Control/SubscanStartedEvent:1.0";
	}

	public static SubscanStartedEvent read(final org.omg.CORBA.portable.InputStream in) {
		final SubscanStartedEvent result = new SubscanStartedEvent();
		result.execId = alma.asdmIDLTypes.IDLEntityRefHelper.read(in);
		// arrayName is declared with the ArrayId TypeCode but travels as a plain CDR string.
		result.arrayName = in.read_string();
		result.scanNumber = in.read_long();
		result.subscanNumber = in.read_long();
		// startTime is an unsigned 64-bit value held in a signed Java long, so its bits pass
		// through unchanged but values above Long.MAX_VALUE read back negative.
		result.startTime = in.read_ulonglong();
		return result;
	}

	/**
	 * Writes into an existing stream with no framing of its own, so the reader must expect exactly
	 * this struct next.
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream out, final SubscanStartedEvent that) {
		alma.asdmIDLTypes.IDLEntityRefHelper.write(out, that.execId);
		out.write_string(that.arrayName);
		out.write_long(that.scanNumber);
		out.write_long(that.subscanNumber);
		out.write_ulonglong(that.startTime);
	}

}
