/*
 * Marshals jagged two-level arrays of SubscanIntent as SubscanIntentSeqSeq: an outer 32-bit count,
 * then each inner array through SubscanIntentSeqHelper with its own count. type() gives it as an
 * alias of an unbounded sequence of SubscanIntentSeq.
 */
package alma.Control;

//
// A list of foreseen calibration Events to be used/referenced in the start/ endCommands
//
public final class SubscanIntentSeqSeqHelper
{
  private static String  _id = "IDL:alma/Control/SubscanIntentSeqSeq:1.0";

  public static void insert (org.omg.CORBA.Any any, alma.SubscanIntentMod.SubscanIntent[][] that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.SubscanIntentMod.SubscanIntent[][] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The outer sequence's element TypeCode is the SubscanIntentSeq alias, so the nesting shows
      // in the type.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.SubscanIntentSeqSeqHelper.id (), "SubscanIntentSeqSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.Control.SubscanIntentSeqHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.SubscanIntentMod.SubscanIntent[][] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.SubscanIntentMod.SubscanIntent value[][] = null;
    int length = istream.read_long ();
    // Only the outer dimension is allocated here. Each row gets its own length from its own
    // prefix, so rows may differ in size.
    value = new alma.SubscanIntentMod.SubscanIntent[length][];
    for (int i = 0;i < value.length; ++i)
      value[i] = alma.Control.SubscanIntentSeqHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.SubscanIntentMod.SubscanIntent[][] value)
  {
    // For example, {{a, b}, {}} is written as 2, then 2 a b, then 0.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      alma.Control.SubscanIntentSeqHelper.write (ostream, value[i]);
  }

}
