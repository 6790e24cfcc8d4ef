/*
 * Streamable holder that lets SubscanFocusData serve as a CORBA out or inout argument, forwarding
 * read, write and type to SubscanFocusDataHelper.
 */
package alma.Control;

public final class SubscanFocusDataHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.SubscanFocusData value = null;

  public SubscanFocusDataHolder ()
  {
  }

  public SubscanFocusDataHolder (alma.Control.SubscanFocusData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Overwrites value with a freshly decoded struct.
    value = alma.Control.SubscanFocusDataHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SubscanFocusDataHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SubscanFocusDataHelper.type ();
  }

}
