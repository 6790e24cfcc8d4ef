/*
 * Pairs two BasebandSpec entries, USB and LSB, into one struct marshalled by
 * DSBbasebandSpecHelper.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

//
// IDL:alma/Control/DSBbasebandSpec:1.0
//
public final class DSBbasebandSpec
    implements IDLEntity
{
	public BasebandSpec USB;
	public BasebandSpec LSB;

	/**
	 * Leaves both members null until they are set.
	 */
	public DSBbasebandSpec()
	{
	}

    public DSBbasebandSpec(
	BasebandSpec _USB,
	BasebandSpec _LSB)
    {
		USB = _USB;
		LSB = _LSB;
    }
}
