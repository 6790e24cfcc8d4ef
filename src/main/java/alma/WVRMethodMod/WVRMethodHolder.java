/*
 * Wraps one WVRMethod in a mutable public field so it can be passed as an out or inout CORBA
 * parameter. _read and _write delegate to WVRMethodHelper, and _type returns the helper's cached
 * TypeCode.
 */
package alma.WVRMethodMod;

public final class WVRMethodHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.WVRMethodMod.WVRMethod value = null;

  public WVRMethodHolder ()
  {
  }

  public WVRMethodHolder (alma.WVRMethodMod.WVRMethod initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.WVRMethodMod.WVRMethodHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.WVRMethodMod.WVRMethodHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.WVRMethodMod.WVRMethodHelper.type ();
  }

}
