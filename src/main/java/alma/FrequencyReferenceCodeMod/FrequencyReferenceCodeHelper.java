/*
 * Converts FrequencyReferenceCode values for CORBA. write puts the code as an IDL long, read
 * decodes it with from_int, insert and extract route these through an Any, and type lazily builds
 * the enum TypeCode that insert attaches.
 */
package alma.FrequencyReferenceCodeMod;

/**
 * Helper class for : FrequencyReferenceCode
 */
public final class FrequencyReferenceCodeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
	// The eight names follow code order, because the TypeCode gives each name its position as its
	// value, from LABREST 0 through TOPO 7.
	_type = org.omg.CORBA.ORB.init ().create_enum_tc (alma.FrequencyReferenceCodeMod.FrequencyReferenceCodeHelper.id (), "FrequencyReferenceCode", new String[] { "LABREST", "LSRD", "LSRK", "BARY", "REST", "GEO", "GALACTO", "TOPO" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, alma.FrequencyReferenceCodeMod.FrequencyReferenceCode that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.FrequencyReferenceCodeMod.FrequencyReferenceCode extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }

  public static String id ()
  {
    return "IDL:alma/FrequencyReferenceCodeMod/FrequencyReferenceCode:1.0";
  }

  /**
   * An out-of-range long such as 8 makes from_int throw BAD_PARAM.
   */
  public static alma.FrequencyReferenceCodeMod.FrequencyReferenceCode read (org.omg.CORBA.portable.InputStream in)
  {
    return alma.FrequencyReferenceCodeMod.FrequencyReferenceCode.from_int (in.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, alma.FrequencyReferenceCodeMod.FrequencyReferenceCode _s)
  {
    _out.write_long(_s.value());
  }
}
