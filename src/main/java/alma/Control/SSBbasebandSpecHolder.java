/*
 * Streamable holder for one SSBbasebandSpec used as a CORBA out or inout parameter; _read replaces
 * value with a newly decoded struct and _write encodes the present one, each through
 * SSBbasebandSpecHelper, which also supplies _type.
 */
package alma.Control;


//
// For frequency setup using SSB sidebands.
//
public final class SSBbasebandSpecHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.SSBbasebandSpec value = null;

  public SSBbasebandSpecHolder ()
  {
  }

  public SSBbasebandSpecHolder (alma.Control.SSBbasebandSpec initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SSBbasebandSpecHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.SSBbasebandSpecHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.SSBbasebandSpecHelper.write (o, value);
  }

}
