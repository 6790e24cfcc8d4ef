/*
 * Marshals arrays of TotalPowerBaseBandConfig as the unbounded alias sequence
 * TotalPowerBaseBandConfigSeq. write sends the element count and then each configuration through
 * TotalPowerBaseBandConfigHelper, and read reverses that, so both must keep the count-first
 * layout.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL alias "TotalPowerBaseBandConfigSeq".
 */
public final class TotalPowerBaseBandConfigSeqHelper {

	public static void insert(final Any any, final TotalPowerBaseBandConfig[] val) {
		any.type(type());
		write(any.create_output_stream(), val);
	}

	public static TotalPowerBaseBandConfig[] extract(final Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// The alias wraps an unbounded sequence, marked by bound 0, of the baseband struct
			// TypeCode.
			final TypeCode _base = ORB.init().create_sequence_tc(0, TotalPowerBaseBandConfigHelper.type());
			_type = ORB.init().create_alias_tc(id(), "TotalPowerBaseBandConfigSeq", _base);
		}
		return _type;
	}

	public static String id() {
		return "IDL:alma/Control/TotalPowerBaseBandConfigSeq:1.0";
	}

	public static TotalPowerBaseBandConfig[] read(final InputStream _in) {
		final TotalPowerBaseBandConfig[] _result;
		// A count of 3 allocates three slots and reads three configurations in order; a negative
		// count throws NegativeArraySizeException at allocation.
		final int _l_result24 = _in.read_long();
		_result = new TotalPowerBaseBandConfig[_l_result24];
		for ( int i = 0; i < _result.length; i++ ) {
			_result[i] = TotalPowerBaseBandConfigHelper.read(_in);
		}
		return _result;
	}

	public static void write(final OutputStream _out, final TotalPowerBaseBandConfig[] _s) {
		// A null array fails here with NullPointerException before any bytes are written, and an
		// empty array writes only the count 0.
		_out.write_long(_s.length);
		for ( int i = 0; i < _s.length; i++ ) {
			TotalPowerBaseBandConfigHelper.write(_out, _s[i]);
		}
	}

}
