/*
 * Streamable holder for a TotalPowerBaseBandConfig array, so the ORB can pass it as an out or
 * inout argument; each Streamable method delegates to TotalPowerBaseBandConfigSeqHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL alias "TotalPowerBaseBandConfigSeq".
 */
public final class TotalPowerBaseBandConfigSeqHolder implements Streamable {

	public TotalPowerBaseBandConfig[] value;

	public TotalPowerBaseBandConfigSeqHolder() {
	}

	public TotalPowerBaseBandConfigSeqHolder(final TotalPowerBaseBandConfig[] initial) {
		value = initial;
	}

	public TypeCode _type() {
		return TotalPowerBaseBandConfigSeqHelper.type();
	}

	/**
	 * Swaps in a newly read array and leaves the previous array object unmodified.
	 */
	public void _read(final InputStream in) {
		value = TotalPowerBaseBandConfigSeqHelper.read(in);
	}

	public void _write(final OutputStream out) {
		TotalPowerBaseBandConfigSeqHelper.write(out, value);
	}

}
