/*
 * Wraps one WeightType in a public mutable field for use as an out or inout CORBA parameter.
 * Streaming and type lookup are delegated to WeightTypeHelper.
 */
package alma.WeightTypeMod;

public final class WeightTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.WeightTypeMod.WeightType value = null;

  public WeightTypeHolder ()
  {
  }

  public WeightTypeHolder (alma.WeightTypeMod.WeightType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.WeightTypeMod.WeightTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.WeightTypeMod.WeightTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.WeightTypeMod.WeightTypeHelper.type ();
  }

}
