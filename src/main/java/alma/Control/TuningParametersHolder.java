/*
 * Streamable wrapper that gives a TuningParameters a mutable slot for CORBA calls; _read
 * overwrites value with a newly decoded struct, and _write encodes the current value through
 * TuningParametersHelper.
 */
package alma.Control;

public final class TuningParametersHolder
implements org.omg.CORBA.portable.Streamable
{	
	public TuningParameters value;
	
    public TuningParametersHolder() {
		super();
	}

	public TuningParametersHolder(TuningParameters initial) {
		super();
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return TuningParametersHelper.type();
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = TuningParametersHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		TuningParametersHelper.write(out, value);
	}   
}
