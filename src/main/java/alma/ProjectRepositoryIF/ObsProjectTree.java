/*
 * Holds one project together with its proposal and its scheduling blocks, as sent by store and
 * returned by retrieve. All three fields start out null; ObsProjectTreeHelper.read fills them, and
 * the three-argument constructor stores the given references directly.
 */
package alma.ProjectRepositoryIF;

public final class ObsProjectTree implements org.omg.CORBA.portable.IDLEntity
{
  public alma.xmlentity.XmlEntityStruct proj = null;
  public alma.xmlentity.XmlEntityStruct prop = null;
  public alma.xmlentity.XmlEntityStruct schedBlocks[] = null;

  public ObsProjectTree ()
  {
  } // ctor

  public ObsProjectTree (alma.xmlentity.XmlEntityStruct _proj, alma.xmlentity.XmlEntityStruct _prop, alma.xmlentity.XmlEntityStruct[] _schedBlocks)
  {
    proj = _proj;
    prop = _prop;
    schedBlocks = _schedBlocks;
  } // ctor

} // class ObsProjectTree
