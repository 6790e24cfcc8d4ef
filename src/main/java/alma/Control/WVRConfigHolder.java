/*
 * Streamable wrapper that gives a WVRConfig a mutable slot for CORBA calls; _read replaces value
 * with a decoded struct, and _write encodes the current value through WVRConfigHelper.
 */
package alma.Control;

public final class WVRConfigHolder
implements org.omg.CORBA.portable.Streamable
{	
	public WVRConfig value;
	
    public WVRConfigHolder() {
		super();
	}

	public WVRConfigHolder(WVRConfig initial) {
		super();
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return WVRConfigHelper.type();
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = WVRConfigHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		WVRConfigHelper.write(out, value);
	}   
}
