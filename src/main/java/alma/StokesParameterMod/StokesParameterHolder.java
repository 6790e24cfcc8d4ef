package alma.StokesParameterMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *   	Enumeration giving the polarisation parameters.
 * These parameters may be either Stokes parameters, Hermetian products, 
 * or antenna polarisation products.
 */
public final class StokesParameterHolder
	implements Streamable
{

	/**
	 * Null after the no-arg constructor. _write then throws NullPointerException, and _read
	 * replaces the value with a shared constant or throws BAD_PARAM.
	 */
	public StokesParameter value;

	public StokesParameterHolder () { }

	public StokesParameterHolder (StokesParameter initial) {
		value = initial;
	}

	public TypeCode _type () {
		return alma.StokesParameterMod.StokesParameterHelper.type ();
	}

	public void _read (InputStream i) {
		value = alma.StokesParameterMod.StokesParameterHelper.read (i);
	}

	public void _write (OutputStream o) {
		alma.StokesParameterMod.StokesParameterHelper.write (o, value);
	}

}
