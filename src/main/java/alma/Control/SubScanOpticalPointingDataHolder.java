/*
 * Mutable box around one SubScanOpticalPointingData for out and inout parameters; _read, _write
 * and _type delegate to SubScanOpticalPointingDataHelper, and value stays null until it is
 * assigned or read.
 */
package alma.Control;

public final class SubScanOpticalPointingDataHolder implements org.omg.CORBA.portable.Streamable
{
  public SubScanOpticalPointingData value = null;

  public SubScanOpticalPointingDataHolder ()
  {
  }

  public SubScanOpticalPointingDataHolder (SubScanOpticalPointingData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = alma.Control.SubScanOpticalPointingDataHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SubScanOpticalPointingDataHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SubScanOpticalPointingDataHelper.type ();
  }

}
