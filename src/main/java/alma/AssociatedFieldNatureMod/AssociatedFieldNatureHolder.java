/*
 * Holds one enum value for use as a CORBA out or inout argument; stream reads, writes and the
 * TypeCode all come from the Helper so they stay consistent.
 */
package alma.AssociatedFieldNatureMod;

public final class AssociatedFieldNatureHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.AssociatedFieldNatureMod.AssociatedFieldNature value = null;

  public AssociatedFieldNatureHolder ()
  {
  }

  public AssociatedFieldNatureHolder (alma.AssociatedFieldNatureMod.AssociatedFieldNature initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held value; an unknown code on the stream throws BAD_PARAM.
    value = alma.AssociatedFieldNatureMod.AssociatedFieldNatureHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.AssociatedFieldNatureMod.AssociatedFieldNatureHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.AssociatedFieldNatureMod.AssociatedFieldNatureHelper.type ();
  }

}
