/*
 * Marshals DirectionReferenceCode values for CORBA. write emits the int code as a long, read
 * consumes a long and resolves it through from_int, and insert and extract apply these to an Any's
 * output and input streams. type lazily builds the enum TypeCode from the repository id and a
 * 32-entry name list and caches it.
 */
package alma.DirectionReferenceCodeMod;

public final class DirectionReferenceCodeHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.DirectionReferenceCodeMod.DirectionReferenceCode that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.DirectionReferenceCodeMod.DirectionReferenceCode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Array position equals the code; for example, index 21 is ICRS. This list must follow the
      // constants' numbering.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.DirectionReferenceCodeMod.DirectionReferenceCodeHelper.id (), "DirectionReferenceCode", new String[] { "J2000", "JMEAN", "JTRUE", "APP", "B1950", "B1950_VLA", "BMEAN", "BTRUE", "GALACTIC", "HADEC", "AZELSW", "AZELSWGEO", "AZELNE", "AZELNEGEO", "JNAT", "ECLIPTIC", "MECLIPTIC", "TECLIPTIC", "SUPERGAL", "ITRF", "TOPO", "ICRS", "MERCURY", "VENUS", "MARS", "JUPITER", "SATURN", "URANUS", "NEPTUNE", "PLUTO", "SUN", "MOON"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/DirectionReferenceCodeMod/DirectionReferenceCode:1.0";
  }

  public static alma.DirectionReferenceCodeMod.DirectionReferenceCode read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.DirectionReferenceCodeMod.DirectionReferenceCode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.DirectionReferenceCodeMod.DirectionReferenceCode value)
  {
    ostream.write_long (value.value ());
  }

}
