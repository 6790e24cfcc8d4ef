/*
 * Carries one DirectionReferenceCode in a public field so it can be passed as a Streamable. _read
 * replaces the field from a stream, _write sends it, and _type reports the helper's cached
 * TypeCode.
 */
package alma.DirectionReferenceCodeMod;

public final class DirectionReferenceCodeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default, so set it before calling _write.
   */
  public alma.DirectionReferenceCodeMod.DirectionReferenceCode value = null;

  public DirectionReferenceCodeHolder ()
  {
  }

  public DirectionReferenceCodeHolder (alma.DirectionReferenceCodeMod.DirectionReferenceCode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.DirectionReferenceCodeMod.DirectionReferenceCodeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.DirectionReferenceCodeMod.DirectionReferenceCodeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.DirectionReferenceCodeMod.DirectionReferenceCodeHelper.type ();
  }

}
