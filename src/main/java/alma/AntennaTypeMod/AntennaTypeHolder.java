/*
 * Carries one enum value for CORBA out and inout parameters, reading and writing it through the
 * Helper so the stream format and TypeCode match the Helper's.
 */
package alma.AntennaTypeMod;

public final class AntennaTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null with the no-argument constructor; _read fills it.
   */
  public alma.AntennaTypeMod.AntennaType value = null;

  public AntennaTypeHolder ()
  {
  }

  public AntennaTypeHolder (alma.AntennaTypeMod.AntennaType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.AntennaTypeMod.AntennaTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.AntennaTypeMod.AntennaTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.AntennaTypeMod.AntennaTypeHelper.type ();
  }

}
