/*
 * Marshals arrays of SubscanIntent as the SubscanIntentSeq sequence: a 32-bit count followed by
 * each element through SubscanIntentHelper. type() gives it as an alias of an unbounded
 * SubscanIntent sequence, and SubscanIntentSeqSeqHelper reuses it for each inner list.
 */
package alma.Control;

//
// A list of foreseen calibration Events to be used/referenced in the start/ endCommands
//
public final class SubscanIntentSeqHelper
{
  private static String  _id = "IDL:alma/Control/SubscanIntentSeq:1.0";

  public static void insert (org.omg.CORBA.Any any, alma.SubscanIntentMod.SubscanIntent[] that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.SubscanIntentMod.SubscanIntent[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 in create_sequence_tc means there is no upper limit on length.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.SubscanIntentSeqHelper.id (), "SubscanIntentSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.SubscanIntentMod.SubscanIntentHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.SubscanIntentMod.SubscanIntent[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.SubscanIntentMod.SubscanIntent value[] = null;
    // The count read here sizes the array, and exactly that many elements follow. A negative count
    // makes the array allocation throw NegativeArraySizeException.
    int length = istream.read_long ();
    value = new alma.SubscanIntentMod.SubscanIntent[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = alma.SubscanIntentMod.SubscanIntentHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.SubscanIntentMod.SubscanIntent[] value)
  {
    // Writes the length as the prefix that read consumes. A null array throws NullPointerException
    // here.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      alma.SubscanIntentMod.SubscanIntentHelper.write (ostream, value[i]);
  }

}
