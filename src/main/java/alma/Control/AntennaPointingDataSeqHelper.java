/*
 * Encodes an array of AntennaPointingData as a sequence: a long element count, then each struct in
 * order via AntennaPointingDataHelper. read sizes a new array from that count and decodes each
 * entry. insert and extract apply the same encoding through an Any.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AntennaPointingDataSeqHelper
{

	//
	// insert into an Any
	//
	public static void insert(Any a, AntennaPointingData[] that)
	{
		a.type(type());
		write(a.create_output_stream(),that);
	}

	//
	// extract from an Any
	//
	public static AntennaPointingData[] extract(Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type==null) {
			// Created on first use as a named alias of an unbounded sequence of the struct
			// TypeCode.
			_type = ORB.init().create_alias_tc( id(),"AntennaPointingDataSeq",ORB.init().create_sequence_tc(0,AntennaPointingDataHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:alma/Control/AntennaPointingDataSeq:1.0";
	}

	public static AntennaPointingData[] read(InputStream in)
	{
		// For example, a count of 2 yields a two-slot array filled by two struct reads; a negative
		// count makes Java throw NegativeArraySizeException.
		AntennaPointingData[] value = new AntennaPointingData[in.read_long()];
		for (int i=0;i<value.length;i++) {
			value[i]=AntennaPointingDataHelper.read(in);
		}
		return value;
	}

	public static void write(OutputStream out, AntennaPointingData[] that)
	{
		out.write_long(that.length);
		for (int i=0;i<that.length;i++) {
			AntennaPointingDataHelper.write(out,that[i]);
		}
	}
}
