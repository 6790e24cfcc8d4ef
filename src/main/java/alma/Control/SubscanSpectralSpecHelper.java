/*
 * Marshals an XmlEntityStruct under the CORBA alias SubscanSpectralSpec. type() builds an alias
 * TypeCode over the XmlEntityStruct TypeCode, and read and write hand off directly to
 * XmlEntityStructHelper, so on the wire the alias is exactly an XmlEntityStruct. insert and
 * extract move an Any through those same read and write calls.
 */
package alma.Control;

import alma.xmlentity.XmlEntityStruct;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SubscanSpectralSpecHelper {

	/**
	 * The Any's type is set before writing, so a later type check or extract sees the
	 * SubscanSpectralSpec alias rather than the bare struct.
	 */
	public static void insert(Any any, XmlEntityStruct val) {
		any.type(type());
		write(any.create_output_stream(), val);
	}

	public static XmlEntityStruct extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_alias_tc(id(), "SubscanSpectralSpec",
					alma.xmlentity.XmlEntityStructHelper.type());
		}
		return _type;
	}

	public static String id() {
		return "IDL:alma/Control/SubscanSpectralSpec:1.0";
	}

	public static XmlEntityStruct read(InputStream _in) {
		XmlEntityStruct _result = alma.xmlentity.XmlEntityStructHelper
				.read(_in);
		return _result;
	}

	public static void write(OutputStream _out, XmlEntityStruct _s) {
		alma.xmlentity.XmlEntityStructHelper.write(_out, _s);
	}

}
