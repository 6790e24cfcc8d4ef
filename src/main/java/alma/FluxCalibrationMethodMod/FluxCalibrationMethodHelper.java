/*
 * Converts FluxCalibrationMethod values to and from CORBA streams and Any values. write sends the
 * code as an IDL long, read turns it back through from_int, and insert and extract wrap these with
 * the enum TypeCode that type builds on first use.
 */
package alma.FluxCalibrationMethodMod;

/**
 * Helper class for : FluxCalibrationMethod
 */
public final class FluxCalibrationMethodHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
	// Member names are listed in code order, because an enum TypeCode gives each name the position
	// that equals its code, from ABSOLUTE 0 to EFFICIENCY 2.
	_type = org.omg.CORBA.ORB.init ().create_enum_tc (alma.FluxCalibrationMethodMod.FluxCalibrationMethodHelper.id (), "FluxCalibrationMethod", new String[] { "ABSOLUTE", "RELATIVE", "EFFICIENCY" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, alma.FluxCalibrationMethodMod.FluxCalibrationMethod that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.FluxCalibrationMethodMod.FluxCalibrationMethod extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }

  public static String id ()
  {
    return "IDL:alma/FluxCalibrationMethodMod/FluxCalibrationMethod:1.0";
  }

  public static alma.FluxCalibrationMethodMod.FluxCalibrationMethod read (org.omg.CORBA.portable.InputStream in)
  {
    return alma.FluxCalibrationMethodMod.FluxCalibrationMethod.from_int (in.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, alma.FluxCalibrationMethodMod.FluxCalibrationMethod _s)
  {
    _out.write_long(_s.value());
  }
}
