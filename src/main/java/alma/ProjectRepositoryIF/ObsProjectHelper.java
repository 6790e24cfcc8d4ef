/*
 * Converts an ObsProject, which is an alias for XmlEntityStruct, to and from streams and Any
 * values. Reading and writing go straight to XmlEntityStructHelper, so the bytes on the wire are
 * those of the struct itself. type() builds, on first use, an alias TypeCode that gives the
 * struct's TypeCode the ObsProject name and repository id.
 */
package alma.ProjectRepositoryIF;


public final class ObsProjectHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, alma.xmlentity.XmlEntityStruct s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  public static alma.xmlentity.XmlEntityStruct extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The alias TypeCode is built once and reused; it wraps XmlEntityStructHelper's TypeCode
      // rather than defining a new struct.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (ObsProjectHelper.id (), "ObsProject", alma.xmlentity.XmlEntityStructHelper.type ());
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryIF/ObsProject:1.0";
  }

  public static alma.xmlentity.XmlEntityStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.xmlentity.XmlEntityStruct value = null;
    // The alias adds nothing on the wire, so the struct is read exactly as XmlEntityStructHelper
    // reads it.
    value = alma.xmlentity.XmlEntityStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.xmlentity.XmlEntityStruct value)
  {
    alma.xmlentity.XmlEntityStructHelper.write (ostream, value);
  }

}
