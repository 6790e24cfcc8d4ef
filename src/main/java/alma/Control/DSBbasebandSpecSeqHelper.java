/*
 * Encodes a DSBbasebandSpec array as a sequence: a long count, then each pair via
 * DSBbasebandSpecHelper. read sizes a new array from that count and decodes the entries in order.
 * insert and extract apply the same encoding through an Any.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DSBbasebandSpecSeqHelper
{

	//
	// insert into an Any
	//
	public static void insert(Any a, DSBbasebandSpec[] that)
	{
		a.type(type());
		write(a.create_output_stream(),that);
	}

	//
	// extract from an Any
	//
	public static DSBbasebandSpec[] extract(Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type==null) {
			// Created on first use as a named alias of an unbounded sequence of the pair TypeCode.
			_type = ORB.init().create_alias_tc( id(),"DSBbasebandSpecSeq",ORB.init().create_sequence_tc(0,DSBbasebandSpecHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:alma/Control/DSBbasebandSpecSeq:1.0";
	}

	public static DSBbasebandSpec[] read(InputStream in)
	{
		// A count of 3 reads three pairs, which is 18 doubles after the count; a count of zero
		// yields an empty array.
		DSBbasebandSpec[] value = new DSBbasebandSpec[in.read_long()];
		for (int i=0;i<value.length;i++) {
			value[i]=DSBbasebandSpecHelper.read(in);
		}
		return value;
	}

	public static void write(OutputStream out, DSBbasebandSpec[] that)
	{
		out.write_long(that.length);
		for (int i=0;i<that.length;i++) {
			DSBbasebandSpecHelper.write(out,that[i]);
		}
	}
}
