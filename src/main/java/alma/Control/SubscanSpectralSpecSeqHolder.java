/*
 * Streamable holder for a SubscanSpectralSpecSeq array, so the ORB can pass it as an out or inout
 * argument; _type, _read and _write all delegate to SubscanSpectralSpecSeqHelper.
 */
package alma.Control;

import alma.xmlentity.XmlEntityStruct;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL alias "SubscanSpectralSpecSeq".
 */
public final class SubscanSpectralSpecSeqHolder implements Streamable {

	public XmlEntityStruct[] value;

	public SubscanSpectralSpecSeqHolder() {
	}

	public SubscanSpectralSpecSeqHolder(final XmlEntityStruct[] initial) {
		value = initial;
	}

	public TypeCode _type() {
		return SubscanSpectralSpecSeqHelper.type();
	}

	/**
	 * Replaces value with a freshly read array instead of filling the existing one.
	 */
	public void _read(final InputStream in) {
		value = SubscanSpectralSpecSeqHelper.read(in);
	}

	public void _write(final OutputStream out) {
		SubscanSpectralSpecSeqHelper.write(out, value);
	}

}
