/*
 * Marshals a SchedBlockSeq, an array of XmlEntityStruct, by passing each element to
 * SchedBlockHelper, and supplies its alias TypeCode and repository id. read and write must keep
 * the same layout: a count, then the elements in index order.
 */
package alma.ProjectRepositoryIF;


public final class SchedBlockSeqHelper
{
  /**
   * Built on the first type() call and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * An unbounded sequence whose element TypeCode is the SchedBlock alias.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (SchedBlockSeqHelper.id (), "SchedBlockSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ProjectRepositoryIF.SchedBlockHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryIF/SchedBlockSeq:1.0";
  }

  /**
   * On the wire this is a long count, then each element.
   */
  public static alma.xmlentity.XmlEntityStruct[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The count read first sizes the array, so a count of zero gives an empty array and no element
    // reads.
    alma.xmlentity.XmlEntityStruct value[] = new alma.xmlentity.XmlEntityStruct[istream.read_long ()];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = alma.ProjectRepositoryIF.SchedBlockHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.xmlentity.XmlEntityStruct[] value)
  {
    // The count must come before the elements so that read can size its array; a null array throws
    // NullPointerException before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.ProjectRepositoryIF.SchedBlockHelper.write (ostream, value[_i0]);
  }

}
