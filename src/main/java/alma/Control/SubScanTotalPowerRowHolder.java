/*
 * Wraps a SubScanTotalPowerRow in a Streamable so it can be passed as a CORBA out or inout
 * argument. _read, _write and _type all delegate to SubScanTotalPowerRowHelper.
 */
package alma.Control;

//
// Mirror APDM table row for complete table structYures
//
public final class SubScanTotalPowerRowHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.SubScanTotalPowerRow value = null;

  public SubScanTotalPowerRowHolder ()
  {
  }

  public SubScanTotalPowerRowHolder (alma.Control.SubScanTotalPowerRow initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a new row decoded from the stream rather than filling in the existing
    // one.
    value = alma.Control.SubScanTotalPowerRowHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SubScanTotalPowerRowHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SubScanTotalPowerRowHelper.type ();
  }

}
