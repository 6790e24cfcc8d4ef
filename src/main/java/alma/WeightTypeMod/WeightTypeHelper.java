/*
 * Marshals WeightType values for CORBA by writing each value's ordinal as a long and rebuilding
 * the value with WeightType.from_int on read. The Any operations reuse these stream methods, and
 * insert first tags the Any with the enum TypeCode, which is created on first use and then cached.
 */
package alma.WeightTypeMod;

public final class WeightTypeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, alma.WeightTypeMod.WeightType that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.WeightTypeMod.WeightType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      String [] members = { "K", "JY", "COUNT_WEIGHT" };
      _type = org.omg.CORBA.ORB.init().create_enum_tc (alma.WeightTypeMod.WeightTypeHelper.id (), "WeightType", members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/WeightTypeMod/WeightType:1.0";
  }

  public static alma.WeightTypeMod.WeightType read (org.omg.CORBA.portable.InputStream istream)
  {
    // The long read here must be 0, 1 or 2; any other value makes from_int throw BAD_PARAM, and
    // nothing is returned.
    return alma.WeightTypeMod.WeightType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.WeightTypeMod.WeightType value)
  {
    ostream.write_long (value.value ());
  }

}
