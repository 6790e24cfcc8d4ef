/*
 * Wraps a mutable PrimitiveDataType reference so it can be passed as a Streamable, handing its
 * TypeCode and marshalling to PrimitiveDataTypeHelper.
 */
package alma.PrimitiveDataTypeMod;

public final class PrimitiveDataTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null when the no-argument constructor is used, until _read or a caller fills it.
   */
  public alma.PrimitiveDataTypeMod.PrimitiveDataType value;

  public PrimitiveDataTypeHolder ()
  {
  }
  public PrimitiveDataTypeHolder (alma.PrimitiveDataTypeMod.PrimitiveDataType initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.PrimitiveDataTypeMod.PrimitiveDataTypeHelper.type ();
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = alma.PrimitiveDataTypeMod.PrimitiveDataTypeHelper.read (in);
  }
  /**
   * value must be non-null here, because the helper calls value() on it.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    alma.PrimitiveDataTypeMod.PrimitiveDataTypeHelper.write (out, value);
  }
}
