/*
 * Marshals PositionData as its two IDLAngle members in the fixed order az then el, delegating each
 * to IDLAngleHelper. insert and extract run the same write and read through an Any's streams, and
 * type builds and caches the struct type code on first use.
 */
package alma.Control;


//
// Contains a position in azimuth and elevation.
//

public final class PositionDataHelper
{

  public static void insert (org.omg.CORBA.Any a, alma.Control.PositionData that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.Control.PositionData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member order in this struct type code matches the order used by read and write, so the
      // type information and the encoded bytes agree.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.PositionDataHelper.id (), "PositionData", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "az",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "el",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/PositionData:1.0";
  }

  public static alma.Control.PositionData read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.PositionData value = new alma.Control.PositionData ();
    // az must be read before el because the stream holds no field names; swapping these lines
    // would silently exchange the two angles.
    value.az = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.el = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.PositionData value)
  {
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.az);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.el);
  }

}
