/*
 * Carries a FocusMethod through CORBA out and inout parameters, delegating its TypeCode, reading
 * and writing to FocusMethodHelper.
 */
package alma.FocusMethodMod;

/**
 * Holder class for : FocusMethod
 */
public final class FocusMethodHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.FocusMethodMod.FocusMethod value;

  public FocusMethodHolder ()
  {
  }

  public FocusMethodHolder (final alma.FocusMethodMod.FocusMethod initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.FocusMethodMod.FocusMethodHelper.type ();
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = alma.FocusMethodMod.FocusMethodHelper.read (in);
  }

  /**
   * Writes value as a long code; with a null value, the Helper's call to value() fails with a
   * NullPointerException.
   */
  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    alma.FocusMethodMod.FocusMethodHelper.write (out, value);
  }
}
