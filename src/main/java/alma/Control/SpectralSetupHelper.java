/*
 * Marshals the SpectralSetup struct. write emits the four doubles in declaration order and then
 * the net sideband through NetSidebandHelper, and read consumes them in the same order into a new
 * object. insert and extract apply those two to an Any, and type builds the struct TypeCode once
 * and caches it in a static field.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class SpectralSetupHelper
{
  public static void insert (Any any, SpectralSetup that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static SpectralSetup extract (Any any)
  {
    return read (any.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member list gives Any-based readers the layout, so its order and types have to match
      // read and write; the last member borrows the TypeCode from NetSidebandHelper.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.SpectralSetupHelper.id (), "SpectralSetup", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "centerFrequency",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "refFrequency",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "totalBandwidth",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "effectiveBandwidth",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "netSideband",
            alma.NetSidebandMod.NetSidebandHelper.type (),
            null)
        }
      );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/SpectralSetup:1.0";
  }

  public static SpectralSetup read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reads must follow the exact order of write below, since the stream is a bare sequence of
    // values: centerFrequency, refFrequency, totalBandwidth, effectiveBandwidth, then the
    // sideband.
    SpectralSetup value = new SpectralSetup ();
    value.centerFrequency = istream.read_double ();
    value.refFrequency = istream.read_double ();
    value.totalBandwidth = istream.read_double ();
    value.effectiveBandwidth = istream.read_double ();
    value.netSideband = alma.NetSidebandMod.NetSidebandHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SpectralSetup value)
  {
    // Field order here is the wire contract with read; a reordered or inserted field would shift
    // every later value for the receiver.
    ostream.write_double (value.centerFrequency);
    ostream.write_double (value.refFrequency);
    ostream.write_double (value.totalBandwidth);
    ostream.write_double (value.effectiveBandwidth);
    alma.NetSidebandMod.NetSidebandHelper.write (ostream, value.netSideband);
  }

}
