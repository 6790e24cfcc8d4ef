/*
 * Describes and marshals TotalPowerBaseBandConfig. type() builds one struct TypeCode on first use,
 * pulling the baseband-name, time-interval, window and polarization-sequence TypeCodes from their
 * helpers, and caches it in _type. read and write walk the seven fields in a fixed order and hand
 * the enum-typed fields and the nested polarization array to their helpers. The TypeCode member
 * list, read and write therefore form one wire layout that must change together.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL struct "TotalPowerBaseBandConfig".
 */
public final class TotalPowerBaseBandConfigHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// Member order here must match the read and write order, or the TypeCode would
			// describe a layout different from the marshalled bytes.
			_type = ORB.init().create_struct_tc(id(), "TotalPowerBaseBandConfig",
					new org.omg.CORBA.StructMember[] {
						new org.omg.CORBA.StructMember("baseBandIndex", ORB.init().get_primitive_tc(TCKind.from_int(3)),
								null),
						new org.omg.CORBA.StructMember("baseBandName", alma.BasebandNameMod.BasebandNameHelper.type(),
								null),
						new org.omg.CORBA.StructMember("bin0Duration", alma.ACS.TimeIntervalHelper.type(), null),
						new org.omg.CORBA.StructMember("bin1Duration", alma.ACS.TimeIntervalHelper.type(), null),
						new org.omg.CORBA.StructMember("numSwitchCycles", ORB.init().get_primitive_tc(TCKind.from_int(3)),
								null),
						new org.omg.CORBA.StructMember("windowFunction", alma.Control.eWindowsHelper.type(), null),
						new org.omg.CORBA.StructMember("polarizations",
								alma.Control.TotalPowerPolarizationSeqHelper.type(), null) });
		}
		return _type;
	}

	public static void insert(final Any any, final TotalPowerBaseBandConfig that) {
		any.type(type());
		write(any.create_output_stream(), that);
	}

	public static TotalPowerBaseBandConfig extract(final Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:alma/Control/TotalPowerBaseBandConfig:1.0";
	}

	public static TotalPowerBaseBandConfig read(final org.omg.CORBA.portable.InputStream in) {
		final TotalPowerBaseBandConfig result = new TotalPowerBaseBandConfig();
		result.baseBandIndex = in.read_long();
		result.baseBandName = alma.BasebandNameMod.BasebandNameHelper.read(in);
		// Both bin durations are signed 64-bit values, unlike the unsigned timestamps used in
		// SubscanStartedEvent and TotalPowerData.
		result.bin0Duration = in.read_longlong();
		result.bin1Duration = in.read_longlong();
		result.numSwitchCycles = in.read_long();
		result.windowFunction = alma.Control.eWindowsHelper.read(in);
		// The polarization array is read last, after the window function, through its own sequence
		// helper.
		result.polarizations = alma.Control.TotalPowerPolarizationSeqHelper.read(in);
		return result;
	}

	/**
	 * Scalars and enum-typed fields go out in declared order, and the nested polarization array
	 * follows, so the whole polarization subtree ends each baseband's bytes.
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream out, final TotalPowerBaseBandConfig that) {
		out.write_long(that.baseBandIndex);
		alma.BasebandNameMod.BasebandNameHelper.write(out, that.baseBandName);
		out.write_longlong(that.bin0Duration);
		out.write_longlong(that.bin1Duration);
		out.write_long(that.numSwitchCycles);
		alma.Control.eWindowsHelper.write(out, that.windowFunction);
		alma.Control.TotalPowerPolarizationSeqHelper.write(out, that.polarizations);
	}

}
