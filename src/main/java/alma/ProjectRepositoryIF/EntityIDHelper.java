/*
 * Converts an EntityID, which on the wire is a plain CORBA string, to and from CORBA streams and
 * Any values. insert first tags the Any with the alias TypeCode from type() and then writes the
 * string, while extract and read take the string back in the same form.
 */
package alma.ProjectRepositoryIF;


public final class EntityIDHelper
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
      // The TypeCode is built on the first call and kept for later ones; it aliases an unbounded
      // string (bound 0) under the EntityID repository id.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (EntityIDHelper.id (), "EntityID", org.omg.CORBA.ORB.init ().create_string_tc (0));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryIF/EntityID:1.0";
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
