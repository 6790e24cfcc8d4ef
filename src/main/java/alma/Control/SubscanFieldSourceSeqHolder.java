/*
 * Streamable wrapper that passes an XmlEntityStruct array as the SubscanFieldSourceSeq out or
 * inout argument. Each operation is delegated to SubscanFieldSourceSeqHelper.
 */
package alma.Control;

//
// A SubscanFieldSource sequence type
//
public final class SubscanFieldSourceSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.xmlentity.XmlEntityStruct value[] = null;

  public SubscanFieldSourceSeqHolder ()
  {
  }

  public SubscanFieldSourceSeqHolder (alma.xmlentity.XmlEntityStruct[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the array with a newly sized one that holds the decoded elements.
    value = alma.Control.SubscanFieldSourceSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SubscanFieldSourceSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SubscanFieldSourceSeqHelper.type ();
  }

}
