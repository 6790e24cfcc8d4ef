package alma.Control;

/**
 * Holder for WVRConfig arrays in out and inout parameters. value starts null, and
 * WVRConfigSeqHelper.write needs a non-null array.
 */
public final class WVRConfigSeqHolder
implements org.omg.CORBA.portable.Streamable
{
	public WVRConfig[] value;
	
	/**
	 * Empty constructor.
	 */	
	public WVRConfigSeqHolder() {
		super();
	}
	
	/**
	 * Initialize a new unbounded sequence with the elements provided.
	 * @param initial new unbounded sequence 
	 */	
	public WVRConfigSeqHolder(WVRConfig[] initial) {
		super();
		value = initial;
	}
	
	/**
	 * Returns the CORBA typecode of the sequence.
	 */	
	public org.omg.CORBA.TypeCode _type() {
		return WVRConfigSeqHelper.type();
	}
	
	/**
	 * Reads an unbounded sequence from the buffer.
	 */	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = WVRConfigSeqHelper.read(in);
	}
	
	/**
	 * Writes the unbounded sequence in the buffer.
	 */	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		WVRConfigSeqHelper.write(out, value);
	}    
}
