/*
 * Marshals arrays of XmlEntityStruct as the alias SubscanSpectralSpecSeq, a sequence whose element
 * TypeCode is the SubscanSpectralSpec alias. write emits the element count and then each element
 * through XmlEntityStructHelper, and read consumes them in the same order, so the two must stay in
 * step.
 */
package alma.Control;

import alma.xmlentity.XmlEntityStruct;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SubscanSpectralSpecSeqHelper {

	public static void insert(Any any, XmlEntityStruct[] val) {
		any.type(type());
		write(any.create_output_stream(), val);
	}

	public static XmlEntityStruct[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// Bound 0 makes the sequence unbounded, and its element type is the
			// SubscanSpectralSpec alias rather than XmlEntityStruct directly.
			TypeCode _base = ORB.init().create_sequence_tc(0,
					SubscanSpectralSpecHelper.type());
			_type = ORB.init().create_alias_tc(id(), "SubscanSpectralSpecSeq",
					_base);
		}
		return _type;
	}

	public static String id() {
		return "IDL:alma/Control/SubscanSpectralSpecSeq:1.0";
	}

	public static XmlEntityStruct[] read(InputStream _in) {
		XmlEntityStruct[] _result;
		// The leading count sizes the array. A count of 0 yields an empty array, and a negative
		// count makes the allocation throw NegativeArraySizeException.
		int _l_result12 = _in.read_long();
		_result = new XmlEntityStruct[_l_result12];
		for ( int i = 0; i < _result.length; i++ ) {
			_result[i] = alma.xmlentity.XmlEntityStructHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, XmlEntityStruct[] _s) {
		// For a two-element array this writes 2 and then the two structs back to back. A null
		// array throws NullPointerException here, before anything is written.
		_out.write_long(_s.length);
		for ( int i = 0; i < _s.length; i++ ) {
			alma.xmlentity.XmlEntityStructHelper.write(_out, _s[i]);
		}
	}

}
