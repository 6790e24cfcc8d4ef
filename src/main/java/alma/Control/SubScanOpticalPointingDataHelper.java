/*
 * Marshals SubScanOpticalPointingData. write emits the name, the two times, eight angles, the
 * temperature and seven doubles, in declaration order, and read consumes them in the same order
 * into a new object. Angles and the temperature are delegated to IDLAngleHelper and
 * IDLTemperatureHelper, and the times use unsigned 64-bit calls. type builds the struct TypeCode
 * once, caches it in a static field, and nests the TypeCodes of those helpers and of TimeHelper.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class SubScanOpticalPointingDataHelper
{
  public static void insert (Any any, SubScanOpticalPointingData that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static SubScanOpticalPointingData extract (Any any)
  {
    return read (any.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The order of this member list tells Any-based readers how the struct is laid out, so it
      // must match the sequence in read and write exactly; nineteen members here pair with
      // nineteen reads and nineteen writes.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.SubScanOpticalPointingDataHelper.id (), "SubScanOpticalPointingData", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "antennaName",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "startTime",
            alma.ACS.TimeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "endTime",
            alma.ACS.TimeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "sourceAZ",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "sourceEL",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "offsetAZ",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "offsetEL",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "errorAZ",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "errorEL",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "xBeamWidth",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "yBeamWidth",
            alma.asdmIDLTypes.IDLAngleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "peakIntensity",
            alma.asdmIDLTypes.IDLTemperatureHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "SNR",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "peakPositionX",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "peakPositionY",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "pointingModelOffsetAz",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "pointingModelOffsetEl",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "CCDOffsetAz",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
          new org.omg.CORBA.StructMember (
            "CCDOffsetEl",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null)
        }
      );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/SubScanOpticalPointingData:1.0";
  }

  public static SubScanOpticalPointingData read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-argument constructor, then overwrites every field from the stream, so no
    // default value survives a successful read.
    SubScanOpticalPointingData value = new SubScanOpticalPointingData ();
    value.antennaName = istream.read_string ();
    // read_ulonglong returns a signed Java long holding the unsigned wire bits; for example the
    // wire value 2^63 comes back as Long.MIN_VALUE.
    value.startTime = istream.read_ulonglong ();
    value.endTime = istream.read_ulonglong ();
    // Each angle is read through IDLAngleHelper in the same order it is written: source, offset,
    // error, then beam width, each as the AZ or X value followed by the EL or Y value.
    value.sourceAZ = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.sourceEL = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.offsetAZ = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.offsetEL = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.errorAZ = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.errorEL = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.xBeamWidth = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.yBeamWidth = alma.asdmIDLTypes.IDLAngleHelper.read (istream);
    value.peakIntensity = alma.asdmIDLTypes.IDLTemperatureHelper.read (istream);
    // The seven trailing doubles close the record; their order has to track the member list and
    // write, or SNR and the peak and offset values would land in the wrong fields.
    value.SNR = istream.read_double ();
    value.peakPositionX = istream.read_double ();
    value.peakPositionY = istream.read_double ();
    value.pointingModelOffsetAz = istream.read_double ();
    value.pointingModelOffsetEl = istream.read_double ();
    value.CCDOffsetAz = istream.read_double ();
    value.CCDOffsetEl = istream.read_double ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SubScanOpticalPointingData value)
  {
    // Mirrors read field for field; any change to the order here must be made in read and in the
    // TypeCode member list as well.
    ostream.write_string (value.antennaName);
    // write_ulonglong sends the bits of the signed long unchanged, so a negative Java value
    // arrives as a large unsigned number.
    ostream.write_ulonglong (value.startTime);
    ostream.write_ulonglong (value.endTime);
    // value and each object field it holds are dereferenced or passed on here, so they must be set
    // before writing.
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.sourceAZ);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.sourceEL);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.offsetAZ);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.offsetEL);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.errorAZ);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.errorEL);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.xBeamWidth);
    alma.asdmIDLTypes.IDLAngleHelper.write (ostream, value.yBeamWidth);
    alma.asdmIDLTypes.IDLTemperatureHelper.write (ostream, value.peakIntensity);
    ostream.write_double (value.SNR);
    ostream.write_double (value.peakPositionX);
    ostream.write_double (value.peakPositionY);
    ostream.write_double (value.pointingModelOffsetAz);
    ostream.write_double (value.pointingModelOffsetEl);
    ostream.write_double (value.CCDOffsetAz);
    ostream.write_double (value.CCDOffsetEl);
  }

}
