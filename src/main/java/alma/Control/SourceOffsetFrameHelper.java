/*
 * Converts SourceOffsetFrame values to and from their CORBA wire form, where each value travels as
 * one 32-bit integer. insert and extract wrap an Any around the same write and read that streams
 * use. type builds the enum TypeCode on its first call and keeps it in a static field for later
 * calls.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class SourceOffsetFrameHelper
{
  public static void insert (Any any, SourceOffsetFrame that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static SourceOffsetFrame extract (Any any)
  {
    return read (any.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An IDL enum TypeCode numbers its labels by position, so HORIZON is 0, EQUATORIAL 1 and
      // GALACTIC 2; reordering this array changes which label an Any-based reader shows for each
      // wire integer.
      __typeCode = ORB.init ().create_enum_tc (alma.Control.SourceOffsetFrameHelper.id (), "SourceOffsetFrame", new String[] { "HORIZON", "EQUATORIAL", "GALACTIC"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/SourceOffsetFrame:1.0";
  }

  public static SourceOffsetFrame read (org.omg.CORBA.portable.InputStream istream)
  {
    // The wire holds only the integer, which from_int turns back into the enum instance.
    return SourceOffsetFrame.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SourceOffsetFrame value)
  {
    ostream.write_long (value.value ());
  }

}
