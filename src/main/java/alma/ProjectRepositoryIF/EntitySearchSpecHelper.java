/*
 * Converts an EntitySearchSpec, a search specification carried as a plain string, to and from
 * CORBA streams and Any values. insert sets the alias TypeCode on the Any and then writes the
 * string, and extract and read read it back unchanged.
 */
package alma.ProjectRepositoryIF;


public final class EntitySearchSpecHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, String s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  public static String extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The TypeCode is created once, on first use, as an alias over an unbounded string carrying
      // the EntitySearchSpec repository id.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (EntitySearchSpecHelper.id (), "EntitySearchSpec", org.omg.CORBA.ORB.init ().create_string_tc (0));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryIF/EntitySearchSpec:1.0";
  }

  public static String read (org.omg.CORBA.portable.InputStream istream)
  {
    String value = null;
    value = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String value)
  {
    ostream.write_string (value);
  }

}
