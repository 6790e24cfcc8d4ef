/*
 * Converts an ObsProjectSeq, an array of XmlEntityStruct, to and from streams and Any values. On
 * the wire it is a count followed by that many structs, each marshalled through ObsProjectHelper.
 * The skeleton uses it to return the result of retrieveShortDescription, and its sequence TypeCode
 * is built on first use from ObsProjectHelper's alias.
 */
package alma.ProjectRepositoryIF;


public final class ObsProjectSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, alma.xmlentity.XmlEntityStruct[] s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  public static alma.xmlentity.XmlEntityStruct[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The unbounded sequence (bound 0) uses the ObsProject alias as its element type, so the
      // element name appears in the TypeCode.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (ObsProjectSeqHelper.id (), "ObsProjectSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ProjectRepositoryIF.ObsProjectHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryIF/ObsProjectSeq:1.0";
  }

  public static alma.xmlentity.XmlEntityStruct[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.xmlentity.XmlEntityStruct value[] = null;
    // The element count comes first; a count of 0 gives an empty array, and each element is then
    // read in turn through ObsProjectHelper.
    int _len0 = istream.read_long ();
    value = new alma.xmlentity.XmlEntityStruct[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = alma.ProjectRepositoryIF.ObsProjectHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.xmlentity.XmlEntityStruct[] value)
  {
    // Length then elements, matching read; a null array throws NullPointerException before
    // anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.ProjectRepositoryIF.ObsProjectHelper.write (ostream, value[_i0]);
  }

}
