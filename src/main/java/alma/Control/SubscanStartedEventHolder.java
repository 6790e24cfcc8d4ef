/*
 * Streamable holder for one SubscanStartedEvent, used where the ORB needs an out or inout
 * parameter; its three Streamable methods forward to SubscanStartedEventHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL struct "SubscanStartedEvent".
 */
public final class SubscanStartedEventHolder implements Streamable {

	public SubscanStartedEvent value;

	public SubscanStartedEventHolder() {
	}

	public SubscanStartedEventHolder(final SubscanStartedEvent initial) {
		value = initial;
	}

	public TypeCode _type() {
		return SubscanStartedEventHelper.type();
	}

	/**
	 * Replaces value with a new event instead of updating the existing object.
	 */
	public void _read(final InputStream in) {
		value = SubscanStartedEventHelper.read(in);
	}

	public void _write(final OutputStream out) {
		SubscanStartedEventHelper.write(out, value);
	}

}
