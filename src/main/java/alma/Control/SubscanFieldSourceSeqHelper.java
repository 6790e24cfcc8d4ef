/*
 * Marshals arrays of XmlEntityStruct as the SubscanFieldSourceSeq sequence: a 32-bit element count
 * followed by each element written through XmlEntityStructHelper. type() describes it as an alias
 * of an unbounded sequence of SubscanFieldSource.
 */
package alma.Control;

//
// A SubscanFieldSource sequence type
//
public final class SubscanFieldSourceSeqHelper
{
  private static String  _id = "IDL:alma/Control/SubscanFieldSourceSeq:1.0";

  public static void insert (org.omg.CORBA.Any any, alma.xmlentity.XmlEntityStruct[] that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.xmlentity.XmlEntityStruct[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 marks the sequence as unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.SubscanFieldSourceSeqHelper.id (), "SubscanFieldSourceSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.Control.SubscanFieldSourceHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.xmlentity.XmlEntityStruct[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.xmlentity.XmlEntityStruct value[] = null;
    // The count comes first. For example, 2 followed by two encoded structs yields a two-element
    // array, and a count of 0 yields an empty one.
    int length = istream.read_long ();
    value = new alma.xmlentity.XmlEntityStruct[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = alma.xmlentity.XmlEntityStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.xmlentity.XmlEntityStruct[] value)
  {
    // value must be non-null, and its length is written as the prefix that read expects.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      alma.xmlentity.XmlEntityStructHelper.write (ostream, value[i]);
  }

}
