/*
 * Converts HolographyChannelType values for CORBA. write puts the code as an IDL long, read
 * decodes it with from_int, insert and extract go through an Any, and type builds the enum
 * TypeCode once and caches it in _type.
 */
package alma.HolographyChannelTypeMod;

/**
 * Helper class for : HolographyChannelType
 */
public final class HolographyChannelTypeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
	// Names follow code order, since the TypeCode maps each name to its position, from Q2 0
	// through S2 5.
	_type = org.omg.CORBA.ORB.init ().create_enum_tc (alma.HolographyChannelTypeMod.HolographyChannelTypeHelper.id (), "HolographyChannelType", new String[] { "Q2", "QR", "QS", "R2", "RS", "S2" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, alma.HolographyChannelTypeMod.HolographyChannelType that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.HolographyChannelTypeMod.HolographyChannelType extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }

  public static String id ()
  {
    return "IDL:alma/HolographyChannelTypeMod/HolographyChannelType:1.0";
  }

  /**
   * A long outside 0 to 5 throws BAD_PARAM.
   */
  public static alma.HolographyChannelTypeMod.HolographyChannelType read (org.omg.CORBA.portable.InputStream in)
  {
    return alma.HolographyChannelTypeMod.HolographyChannelType.from_int (in.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, alma.HolographyChannelTypeMod.HolographyChannelType _s)
  {
    _out.write_long(_s.value());
  }
}
