/*
 * Describes and marshals TotalPowerConfiguration. type() builds a struct TypeCode on first use
 * from the time-interval TypeCode, a primitive member and the baseband-sequence TypeCode, and
 * caches it. write emits integrationDuration, then subScanDuration, then the baseband array, which
 * in turn nests each baseband's polarization array; read consumes the same order.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL struct "TotalPowerConfiguration".
 */
public final class TotalPowerConfigurationHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_struct_tc(id(), "TotalPowerConfiguration",
					new org.omg.CORBA.StructMember[] {
						new org.omg.CORBA.StructMember("integrationDuration", alma.ACS.TimeIntervalHelper.type(),
								null),
						new org.omg.CORBA.StructMember("subScanDuration", ORB.init().get_primitive_tc(TCKind.from_int(3)),
								null),
						new org.omg.CORBA.StructMember("baseBands",
								alma.Control.TotalPowerBaseBandConfigSeqHelper.type(), null) });
		}
		return _type;
	}

	public static void insert(final Any any, final TotalPowerConfiguration that) {
		any.type(type());
		write(any.create_output_stream(), that);
	}

	public static TotalPowerConfiguration extract(final Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:alma/Control/TotalPowerConfiguration:1.0";
	}

	public static TotalPowerConfiguration read(final org.omg.CORBA.portable.InputStream in) {
		final TotalPowerConfiguration result = new TotalPowerConfiguration();
		// Read order mirrors write: a 64-bit interval, a 32-bit int, then the count-prefixed
		// baseband array.
		result.integrationDuration = in.read_longlong();
		result.subScanDuration = in.read_long();
		result.baseBands = alma.Control.TotalPowerBaseBandConfigSeqHelper.read(in);
		return result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream out, final TotalPowerConfiguration that) {
		out.write_longlong(that.integrationDuration);
		out.write_long(that.subScanDuration);
		// The baseband array goes out count first, and each element is fully written before the
		// next, so the whole configuration tree is serialized depth-first.
		alma.Control.TotalPowerBaseBandConfigSeqHelper.write(out, that.baseBands);
	}

}
