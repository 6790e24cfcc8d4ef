package alma.Control;

/**
 * Holds a TotalPowerPolarization array for out and inout parameters. value starts null, and _write
 * needs a non-null array because the helper reads its length.
 */
public final class TotalPowerPolarizationSeqHolder
implements org.omg.CORBA.portable.Streamable
{
	public TotalPowerPolarization[] value;
	
	/**
	 * Empty constructor.
	 */	
	public TotalPowerPolarizationSeqHolder() {
		super();
	}
	
	/**
	 * Initialize a new unbounded sequence with the elements provided.
	 * @param initial new unbounded sequence 
	 */	
	public TotalPowerPolarizationSeqHolder(TotalPowerPolarization[] initial) {
		super();
		value = initial;
	}
	
	/**
	 * Returns the CORBA typecode of the sequence.
	 */	
	public org.omg.CORBA.TypeCode _type() {
		return TotalPowerPolarizationSeqHelper.type();
	}
	
	/**
	 * Reads an unbounded sequence from the buffer.
	 */	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = TotalPowerPolarizationSeqHelper.read(in);
	}
	
	/**
	 * Writes the unbounded sequence in the buffer.
	 */	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		TotalPowerPolarizationSeqHelper.write(out, value);
	}    
}
