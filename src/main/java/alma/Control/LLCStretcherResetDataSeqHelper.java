/*
 * Converts arrays of LLCStretcherResetData to and from CORBA streams and Any values, encoding each
 * element with LLCStretcherResetDataHelper. Its TypeCode is an alias over an unbounded sequence of
 * that struct, cached after first use.
 */
package alma.Control;

/**
 *	Generated from IDL definition of alias "LLCStretcherResetDataSeq"
 */

public final class LLCStretcherResetDataSeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any any, alma.Control.LLCStretcherResetData[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static alma.Control.LLCStretcherResetData[] extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init().create_alias_tc(alma.Control.LLCStretcherResetDataSeqHelper.id(),"LLCStretcherResetDataSeq",
				org.omg.CORBA.ORB.init().create_sequence_tc(0,alma.Control.LLCStretcherResetDataHelper.type()));
		}
		return _type;
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/Control/LLCStretcherResetDataSeq:1.0";

	public static alma.Control.LLCStretcherResetData[] read (org.omg.CORBA.portable.InputStream in)
	{
		alma.Control.LLCStretcherResetData[] _result;
		// The 32-bit length prefix sizes the array; 0 gives an empty array, and a negative length
		// throws NegativeArraySizeException.
		int _l_result0 = in.read_long();
		_result = new alma.Control.LLCStretcherResetData[_l_result0];
		for (int i=0; i<_result.length; ++i)
		{
			_result[i] = alma.Control.LLCStretcherResetDataHelper.read(in);
		}

		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, alma.Control.LLCStretcherResetData[] s)
	{
		// The array must not be null; three elements produce the count 3 followed by three struct
		// encodings in index order.
		out.write_long(s.length);
		for (int i=0; i<s.length; ++i)
		{
			alma.Control.LLCStretcherResetDataHelper.write(out,s[i]);
		}

	}

}
