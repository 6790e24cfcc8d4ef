/*
 * Treats SubscanFieldSource as an alias of XmlEntityStruct. Values are plain XmlEntityStruct
 * objects and go on the wire exactly as XmlEntityStructHelper writes them, while type() wraps that
 * struct's TypeCode under the alias name and id.
 */
package alma.Control;

//
// A mast struct for a Source instance
//
public final class SubscanFieldSourceHelper
{
  private static String  _id = "IDL:alma/Control/SubscanFieldSource:1.0";

  public static void insert (org.omg.CORBA.Any any, alma.xmlentity.XmlEntityStruct that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.xmlentity.XmlEntityStruct extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The alias TypeCode keeps its own repository id but adds no data, so read and write can
      // delegate directly.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.SubscanFieldSourceHelper.id (), "SubscanFieldSource", alma.xmlentity.XmlEntityStructHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.xmlentity.XmlEntityStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.xmlentity.XmlEntityStruct value = null;
    value = alma.xmlentity.XmlEntityStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.xmlentity.XmlEntityStruct value)
  {
    alma.xmlentity.XmlEntityStructHelper.write (ostream, value);
  }

}
