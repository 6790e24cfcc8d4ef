package alma.Control;

/**
 *	Generated from IDL definition of struct "HorizonDirection"
 */

public final class HorizonDirection
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Both fields default to 0.0 and are sent as IDL doubles, az first.
	 */
	public double az;
	public double el;

	public HorizonDirection ()
	{
	}

	public HorizonDirection (
		final double _az,
		final double _el)
	{
		this.az = _az;
		this.el = _el;
	}

}
