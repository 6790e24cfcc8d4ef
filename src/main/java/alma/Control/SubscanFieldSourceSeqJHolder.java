package alma.Control;

//
// A SubscanFieldSource sequence type
//
public final class SubscanFieldSourceSeqJHolder
{
  /**
   * This is an array of wrapper objects; unlike SubscanFieldSourceSeqHolder, it has no _read or
   * _write.
   */
  public alma.Control.APDMWrappers.SubscanFieldSource value[] = null;

}
