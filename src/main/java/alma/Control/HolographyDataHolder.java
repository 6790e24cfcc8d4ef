/*
 * Wraps one HolographyData so CORBA can pass it as an out or inout parameter, and hands
 * marshalling and the type code to HolographyDataHelper.
 */
package alma.Control;

public final class HolographyDataHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set or read.
   */
  public HolographyData value = null;

  public HolographyDataHolder ()
  {
  }

  public HolographyDataHolder (HolographyData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = HolographyDataHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    HolographyDataHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return HolographyDataHelper.type ();
  }

}
