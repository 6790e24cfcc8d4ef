/*
 * Moves FocusMethod values between CORBA streams, Any values and the enum TypeCode. write sends
 * the code as an IDL long, read decodes it through from_int, and insert stores the TypeCode in the
 * Any before the data.
 */
package alma.FocusMethodMod;

/**
 * Helper class for : FocusMethod
 */
public final class FocusMethodHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
	// Names must stay in code order because the TypeCode ties each name to its position,
	// THREE_POINT to 0 and FIVE_POINT to 1.
	_type = org.omg.CORBA.ORB.init ().create_enum_tc (alma.FocusMethodMod.FocusMethodHelper.id (), "FocusMethod", new String[] { "THREE_POINT", "FIVE_POINT" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, alma.FocusMethodMod.FocusMethod that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.FocusMethodMod.FocusMethod extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }

  public static String id ()
  {
    return "IDL:alma/FocusMethodMod/FocusMethod:1.0";
  }

  public static alma.FocusMethodMod.FocusMethod read (org.omg.CORBA.portable.InputStream in)
  {
    return alma.FocusMethodMod.FocusMethod.from_int (in.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, alma.FocusMethodMod.FocusMethod _s)
  {
    _out.write_long(_s.value());
  }
}
