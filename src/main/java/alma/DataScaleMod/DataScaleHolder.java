/*
 * Wraps one DataScale in a mutable field so it can travel as a Streamable, handing reading,
 * writing and the TypeCode to DataScaleHelper.
 */
package alma.DataScaleMod;

public final class DataScaleHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null with the no-argument constructor; _write with null throws NullPointerException
   * inside the helper.
   */
  public alma.DataScaleMod.DataScale value = null;

  public DataScaleHolder ()
  {
  }

  public DataScaleHolder (alma.DataScaleMod.DataScale initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.DataScaleMod.DataScaleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.DataScaleMod.DataScaleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.DataScaleMod.DataScaleHelper.type ();
  }

}
