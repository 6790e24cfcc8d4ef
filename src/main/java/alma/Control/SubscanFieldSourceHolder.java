package alma.Control;

//
// A mast struct for a Source instance
//
public final class SubscanFieldSourceHolder
{
  /**
   * This holds the wrapper type, not the XmlEntityStruct the helper handles, and it does not
   * implement Streamable.
   */
  public alma.Control.APDMWrappers.SubscanFieldSource value = null;

}
