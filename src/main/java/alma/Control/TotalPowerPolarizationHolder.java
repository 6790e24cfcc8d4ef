/*
 * Streamable wrapper that gives a TotalPowerPolarization a mutable slot for CORBA out and inout
 * use; _read replaces value with a freshly decoded struct, and _write encodes whatever value
 * currently holds.
 */
package alma.Control;

public final class TotalPowerPolarizationHolder
implements org.omg.CORBA.portable.Streamable
{	
	public TotalPowerPolarization value;
	
    public TotalPowerPolarizationHolder() {
		super();
	}

	public TotalPowerPolarizationHolder(TotalPowerPolarization initial) {
		super();
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return TotalPowerPolarizationHelper.type();
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = TotalPowerPolarizationHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		TotalPowerPolarizationHelper.write(out, value);
	}   
}
