/*
 * Streamable holder wrapping one PositionData for CORBA out and inout parameters; _read replaces
 * value with a freshly decoded struct and _write encodes the current value, both through
 * PositionDataHelper.
 */
package alma.Control;


//
// Contains a position in azimuth and elevation.
//

public final class PositionDataHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.PositionData value = null;

  public PositionDataHolder ()
  {
  }

  public PositionDataHolder (alma.Control.PositionData initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.PositionDataHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.PositionDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.PositionDataHelper.write (o, value);
  }

}
