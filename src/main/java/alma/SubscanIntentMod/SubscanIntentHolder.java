/*
 * Holds a mutable SubscanIntent for CORBA out and inout parameters. Stub code fills or sends value
 * through _read and _write, which delegate to SubscanIntentHelper, and _type reports the helper's
 * cached TypeCode.
 */
package alma.SubscanIntentMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *   	This type indicates the type of the subscan.
 */
public final class SubscanIntentHolder
	implements Streamable
{

	/**
	 * Null until the constructor or _read sets it.
	 */
	public SubscanIntent value;

	public SubscanIntentHolder () { }

	public SubscanIntentHolder (SubscanIntent initial) {
		value = initial;
	}

	public TypeCode _type () {
		return alma.SubscanIntentMod.SubscanIntentHelper.type ();
	}

	public void _read (InputStream i) {
		value = alma.SubscanIntentMod.SubscanIntentHelper.read (i);
	}

	public void _write (OutputStream o) {
		alma.SubscanIntentMod.SubscanIntentHelper.write (o, value);
	}

}
