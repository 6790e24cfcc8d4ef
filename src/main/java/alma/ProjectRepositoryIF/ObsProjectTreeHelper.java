/*
 * Converts an ObsProjectTree to and from streams and Any values as three fields in a fixed order:
 * proj, prop, then schedBlocks. type() builds, on first use, a struct TypeCode whose members use
 * the ObsProject and ObsProposal aliases and the SchedBlockSeq type. read and write marshal proj
 * and prop straight through XmlEntityStructHelper; this gives the same wire form as the alias
 * helpers, since those also delegate to XmlEntityStructHelper.
 */
package alma.ProjectRepositoryIF;

public final class ObsProjectTreeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member order here has to match the order in which read and write handle the fields, or
      // an Any holding a tree would describe its contents wrongly.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (alma.ProjectRepositoryIF.ObsProjectTreeHelper.id (), "ObsProjectTree", new org.omg.CORBA.StructMember[]
            {
              new org.omg.CORBA.StructMember (
                "proj",
                alma.ProjectRepositoryIF.ObsProjectHelper.type (),
                null),
              new org.omg.CORBA.StructMember (
                "prop",
                alma.ProjectRepositoryIF.ObsProposalHelper.type (),
                null),
              new org.omg.CORBA.StructMember (
                "schedBlocks",
                alma.ProjectRepositoryIF.SchedBlockSeqHelper.type (),
                null)
            });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, alma.ProjectRepositoryIF.ObsProjectTree that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.ProjectRepositoryIF.ObsProjectTree extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryIF/ObsProjectTree:1.0";
  }

  public static alma.ProjectRepositoryIF.ObsProjectTree read (org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh tree is created for each read, and its fields are filled in the declared order.
    alma.ProjectRepositoryIF.ObsProjectTree value = new alma.ProjectRepositoryIF.ObsProjectTree ();
    value.proj = alma.xmlentity.XmlEntityStructHelper.read (istream);
    value.prop = alma.xmlentity.XmlEntityStructHelper.read (istream);
    value.schedBlocks = alma.ProjectRepositoryIF.SchedBlockSeqHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ProjectRepositoryIF.ObsProjectTree value)
  {
    // The write order matches read and the TypeCode members: project, proposal, then the
    // scheduling block sequence.
    alma.xmlentity.XmlEntityStructHelper.write (ostream, value.proj);
    alma.xmlentity.XmlEntityStructHelper.write (ostream, value.prop);
    alma.ProjectRepositoryIF.SchedBlockSeqHelper.write (ostream, value.schedBlocks);
  }

}
