/*
 * Models a single-value CORBA enumeration as a final class whose only instance, for code 0, is
 * shared; from_int and toString map between that code, the instance and its name.
 */
package alma.AssociatedCalNatureMod;

public final class AssociatedCalNature implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _ASSOCIATED_EXECBLOCK = 0;
  public static final alma.AssociatedCalNatureMod.AssociatedCalNature ASSOCIATED_EXECBLOCK = new alma.AssociatedCalNatureMod.AssociatedCalNature(_ASSOCIATED_EXECBLOCK);

  public int value ()
  {
    return __value;
  }

  /**
   * Every code except 0 throws BAD_PARAM.
   */
  public static alma.AssociatedCalNatureMod.AssociatedCalNature from_int (int value)
  {
    switch (value)
    {
    case _ASSOCIATED_EXECBLOCK:
      return ASSOCIATED_EXECBLOCK;
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  public String toString ()
  {
    switch (__value)
    {
    case _ASSOCIATED_EXECBLOCK:
      return "ASSOCIATED_EXECBLOCK";
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected AssociatedCalNature (int _pValue)
  {
    __value = _pValue;
  }

  /**
   * Returns the shared instance in place of a deserialized copy so == comparisons still hold.
   */
  Object readResolve() throws java.io.ObjectStreamException
  {
      return from_int(value());
  }
}
