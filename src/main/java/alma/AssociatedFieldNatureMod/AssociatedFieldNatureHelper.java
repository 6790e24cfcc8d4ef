/*
 * Serializes the enum for CORBA: write emits the int code as an IDL long, read decodes it with
 * from_int, and insert and extract apply those to an Any after tagging it with the TypeCode from
 * type.
 */
package alma.AssociatedFieldNatureMod;

public final class AssociatedFieldNatureHelper
{
  private static String  _id = "IDL:alma/AssociatedFieldNatureMod/AssociatedFieldNature:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.AssociatedFieldNatureMod.AssociatedFieldNature that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.AssociatedFieldNatureMod.AssociatedFieldNature extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in code order, ON, OFF, PHASE_REFERENCE, because the enum TypeCode
      // assigns member numbers 0, 1, 2 by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.AssociatedFieldNatureMod.AssociatedFieldNatureHelper.id (), "AssociatedFieldNature", new String[] {"ON","OFF","PHASE_REFERENCE"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.AssociatedFieldNatureMod.AssociatedFieldNature read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.AssociatedFieldNatureMod.AssociatedFieldNature.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.AssociatedFieldNatureMod.AssociatedFieldNature value)
  {
    // A null value throws NullPointerException here.
    ostream.write_long (value.value ());
  }

}
