/*
 * Converts HolographySubScanData to and from CORBA streams and Any values and builds its struct
 * TypeCode. read and write handle the nine fields in the order type() lists them. They pass the
 * tower direction to PositionDataHelper and the three arrays to the sequence helpers. The TypeCode
 * is cached in a static field after it is first built.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "HolographySubScanData"
 */

public final class HolographySubScanDataHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any any, alma.Control.HolographySubScanData s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static alma.Control.HolographySubScanData extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Nine members, in the same order that read and write use; each helper type() call
			// here supplies the TypeCode of a nested member.
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [9];
			_members[0] = new org.omg.CORBA.StructMember("antennaName", org.omg.CORBA.ORB.init().create_string_tc(0), null);
			_members[1] = new org.omg.CORBA.StructMember("subscanName", org.omg.CORBA.ORB.init().create_string_tc(0), null);
			_members[2] = new org.omg.CORBA.StructMember("towerDirection", alma.Control.PositionDataHelper.type(), null);
			// The three time members use the type from alma.ACS.TimeHelper, and read and write
			// move them as unsigned 64-bit values.
			_members[3] = new org.omg.CORBA.StructMember("startTime", alma.ACS.TimeHelper.type(), null);
			_members[4] = new org.omg.CORBA.StructMember("endTime", alma.ACS.TimeHelper.type(), null);
			_members[5] = new org.omg.CORBA.StructMember("exposureDuration", alma.ACS.TimeHelper.type(), null);
			_members[6] = new org.omg.CORBA.StructMember("holoData", alma.Control.HolographyDataSeqHelper.type(), null);
			_members[7] = new org.omg.CORBA.StructMember("pointingDirection", alma.Control.PositionDataSeqHelper.type(), null);
			_members[8] = new org.omg.CORBA.StructMember("encoderData", alma.Control.PositionDataSeqHelper.type(), null);
			_type = orb.create_struct_tc(id(),"HolographySubScanData",_members);
		}
		return _type;
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/Control/HolographySubScanData:1.0";

	public static alma.Control.HolographySubScanData read (org.omg.CORBA.portable.InputStream in)
	{
		alma.Control.HolographySubScanData result = new alma.Control.HolographySubScanData();
		result.antennaName = in.read_string();
		result.subscanName = in.read_string();
		result.towerDirection = alma.Control.PositionDataHelper.read(in);
		// read_ulonglong yields a Java long, so a wire value above Long.MAX_VALUE comes back
		// negative; write_ulonglong sends the same bits back unchanged.
		result.startTime = in.read_ulonglong();
		result.endTime = in.read_ulonglong();
		result.exposureDuration = in.read_ulonglong();
		result.holoData = alma.Control.HolographyDataSeqHelper.read(in);
		result.pointingDirection = alma.Control.PositionDataSeqHelper.read(in);
		result.encoderData = alma.Control.PositionDataSeqHelper.read(in);
		return result;
	}

	/**
	 * Writes fields in exactly the order read expects; reordering either side misaligns every
	 * field after the change.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream out, alma.Control.HolographySubScanData s)
	{
		out.write_string(s.antennaName);
		out.write_string(s.subscanName);
		alma.Control.PositionDataHelper.write(out,s.towerDirection);
		out.write_ulonglong(s.startTime);
		out.write_ulonglong(s.endTime);
		out.write_ulonglong(s.exposureDuration);
		alma.Control.HolographyDataSeqHelper.write(out,s.holoData);
		alma.Control.PositionDataSeqHelper.write(out,s.pointingDirection);
		alma.Control.PositionDataSeqHelper.write(out,s.encoderData);
	}

}
