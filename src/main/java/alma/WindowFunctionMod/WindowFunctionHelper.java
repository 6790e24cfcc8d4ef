/*
 * Marshals WindowFunction values for CORBA by writing the ordinal as a long and reading it back
 * through WindowFunction.from_int. insert and extract do the same through an Any's streams, and
 * insert first tags the Any with the enum TypeCode, which is built lazily and cached.
 */
package alma.WindowFunctionMod;

public final class WindowFunctionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, alma.WindowFunctionMod.WindowFunction that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.WindowFunctionMod.WindowFunction extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member names are listed in ordinal order, so each name's position in the TypeCode matches
      // the integer that write sends; for example, HAMMING is at index 2.
      String [] members = { "UNIFORM", "HANNING", "HAMMING", "BARTLETT", "BLACKMANN", "BLACKMANN_HARRIS", "WELCH" };
      _type = org.omg.CORBA.ORB.init().create_enum_tc (alma.WindowFunctionMod.WindowFunctionHelper.id (), "WindowFunction", members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/WindowFunctionMod/WindowFunction:1.0";
  }

  public static alma.WindowFunctionMod.WindowFunction read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.WindowFunctionMod.WindowFunction.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.WindowFunctionMod.WindowFunction value)
  {
    ostream.write_long (value.value ());
  }

}
