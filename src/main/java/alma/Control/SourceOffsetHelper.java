/*
 * Marshals the SourceOffset struct. write emits four doubles and then the frame, and read consumes
 * them in the same order into a new object; insert and extract wrap those two around an Any. The
 * struct TypeCode is built on the first call to type, cached in a static field, and nests the
 * TypeCode from SourceOffsetFrameHelper for its last member.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class SourceOffsetHelper
{
  public static void insert (Any any, SourceOffset that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static SourceOffset extract (Any any)
  {
    return read (any.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member order in this array describes the wire layout to Any-based readers, so it has to
      // stay in step with the field order used in read and write below.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.SourceOffsetHelper.id (), "SourceOffset", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "longitudeOffset",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "latitudeOffset",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "longitudeVelocity",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "latitudeVelocity",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "frame",
            alma.Control.SourceOffsetFrameHelper.type (),
            null)
        }
      );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/SourceOffset:1.0";
  }

  public static SourceOffset read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled strictly in stream order because CDR carries no field names; swapping two
    // of these reads would silently exchange the values, for example the longitude and latitude
    // offsets.
    SourceOffset value = new SourceOffset ();
    value.longitudeOffset = istream.read_double ();
    value.latitudeOffset = istream.read_double ();
    value.longitudeVelocity = istream.read_double ();
    value.latitudeVelocity = istream.read_double ();
    value.frame = alma.Control.SourceOffsetFrameHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SourceOffset value)
  {
    // Mirrors read field for field; the frame comes last and is encoded by SourceOffsetFrameHelper
    // as a single 32-bit integer, so one struct takes four doubles plus one long on the wire.
    ostream.write_double (value.longitudeOffset);
    ostream.write_double (value.latitudeOffset);
    ostream.write_double (value.longitudeVelocity);
    ostream.write_double (value.latitudeVelocity);
    alma.Control.SourceOffsetFrameHelper.write (ostream, value.frame);
  }

}
