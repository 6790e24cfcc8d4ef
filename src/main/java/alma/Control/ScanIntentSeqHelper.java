/*
 * Marshals arrays of alma.ScanIntentMod.ScanIntent as an IDL sequence: first the element count as
 * a 32-bit long, then every element through ScanIntentHelper. The cached alias type code from
 * type() is used by insert and ScanIntentSeqHolder, and write and read must keep the same layout.
 */
package alma.Control;

public final class ScanIntentSeqHelper 
{
	/**
	 * Filled lazily by type(); once set, it is never rebuilt.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, alma.ScanIntentMod.ScanIntent[] s) 
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static alma.ScanIntentMod.ScanIntent[] extract(org.omg.CORBA.Any any)
    {
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() 
	{
		if (_type == null) 
	 	{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 declares an unbounded sequence of ScanIntent.
			org.omg.CORBA.TypeCode seq = orb.create_sequence_tc(
				0, alma.ScanIntentMod.ScanIntentHelper.type());
			_type = orb.create_alias_tc(
		              alma.Control.ScanIntentSeqHelper.id(), "ScanIntentSeq", seq);
			}
		return _type;
		}

	public static String id() 
	{
		return "IDL:alma/Control/ScanIntentSeq:1.0";
	}

	public static alma.ScanIntentMod.ScanIntent[] read(org.omg.CORBA.portable.InputStream input)
	{
		// The array is sized from this count, so the loop below reads exactly that many elements.
		int length0 = input.read_long();
		alma.ScanIntentMod.ScanIntent[] value = new alma.ScanIntentMod.ScanIntent[length0];
		for(int i0 = 0; i0 < value.length; i0++)
		{
			value[i0] = alma.ScanIntentMod.ScanIntentHelper.read(input);
			}

		return value;
		}

	public static void write(org.omg.CORBA.portable.OutputStream output, alma.ScanIntentMod.ScanIntent[] value) 
	{
		// value must not be null, because its length is read before anything is written.
		output.write_long(value.length);
        for(int i0 = 0; i0 < value.length; i0++)
        {
        	alma.ScanIntentMod.ScanIntentHelper.write(output, value[i0]);
        	}
		}

}
