/*
 * Converts IntegrationDetails to and from CORBA streams and Any values and builds its struct
 * TypeCode. read and write process fourteen fields in the member order that type() declares. These
 * mix 32-bit counts, unsigned 64-bit durations, a string and three sequences, whose encoding goes
 * to ACSTimeSeqHelper and LongSeqHelper. insert and extract reuse write and read on the Any's
 * streams, and the TypeCode is cached in a static field after it is first built.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "IntegrationDetails"
 */

public final class IntegrationDetailsHelper
{
	/**
	 * Null until type() first runs; after that, the same TypeCode is returned to every caller.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any any, alma.Control.IntegrationDetails s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static alma.Control.IntegrationDetails extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Fourteen members; each index must line up with the field order in read and write,
			// since the CDR encoding carries no field names.
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [14];
			_members[0] = new org.omg.CORBA.StructMember("numberBins", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[1] = new org.omg.CORBA.StructMember("bin0Duration", alma.ACS.TimeHelper.type(), null);
			_members[2] = new org.omg.CORBA.StructMember("bin1Duration", alma.ACS.TimeHelper.type(), null);
			_members[3] = new org.omg.CORBA.StructMember("numberIntegrations", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[4] = new org.omg.CORBA.StructMember("dumpsPerIntegration", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[5] = new org.omg.CORBA.StructMember("dumpDuration", alma.ACS.TimeHelper.type(), null);
			_members[6] = new org.omg.CORBA.StructMember("totalTimeForSubscan", alma.ACS.TimeHelper.type(), null);
			_members[7] = new org.omg.CORBA.StructMember("integrationDuration", alma.ACS.TimeHelper.type(), null);
			_members[8] = new org.omg.CORBA.StructMember("subIntegrationDuration", alma.ACS.TimeHelper.type(), null);
			_members[9] = new org.omg.CORBA.StructMember("numberSubintegrations", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			// This member uses the URI alias TypeCode from alma.xmlstore.URIHelper, yet read and
			// write move the field with plain read_string and write_string.
			_members[10] = new org.omg.CORBA.StructMember("dataRangeUID", alma.xmlstore.URIHelper.type(), null);
			_members[11] = new org.omg.CORBA.StructMember("midPoint", alma.Control.ACSTimeSeqHelper.type(), null);
			_members[12] = new org.omg.CORBA.StructMember("integrationNumber", alma.Control.LongSeqHelper.type(), null);
			_members[13] = new org.omg.CORBA.StructMember("subIntegrationNumber", alma.Control.LongSeqHelper.type(), null);
			_type = orb.create_struct_tc(id(),"IntegrationDetails",_members);
		}
		return _type;
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/Control/IntegrationDetails:1.0";

	/**
	 * Decodes in the same fixed sequence as write; for example, numberBins is followed by two
	 * unsigned 64-bit bin durations before the next 32-bit count.
	 */
	public static alma.Control.IntegrationDetails read (org.omg.CORBA.portable.InputStream in)
	{
		alma.Control.IntegrationDetails result = new alma.Control.IntegrationDetails();
		result.numberBins = in.read_long();
		// A value above Long.MAX_VALUE arrives as a negative Java long, because read_ulonglong
		// maps unsigned 64 bits onto a signed long.
		result.bin0Duration = in.read_ulonglong();
		result.bin1Duration = in.read_ulonglong();
		result.numberIntegrations = in.read_long();
		result.dumpsPerIntegration = in.read_long();
		result.dumpDuration = in.read_ulonglong();
		result.totalTimeForSubscan = in.read_ulonglong();
		result.integrationDuration = in.read_ulonglong();
		result.subIntegrationDuration = in.read_ulonglong();
		result.numberSubintegrations = in.read_long();
		result.dataRangeUID = in.read_string();
		result.midPoint = alma.Control.ACSTimeSeqHelper.read(in);
		result.integrationNumber = alma.Control.LongSeqHelper.read(in);
		result.subIntegrationNumber = alma.Control.LongSeqHelper.read(in);
		return result;
	}

	/**
	 * The field order here must stay identical to read. The three arrays are handed to the
	 * sequence helpers as they are, in the order midPoint, integrationNumber,
	 * subIntegrationNumber.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream out, alma.Control.IntegrationDetails s)
	{
		out.write_long(s.numberBins);
		out.write_ulonglong(s.bin0Duration);
		out.write_ulonglong(s.bin1Duration);
		out.write_long(s.numberIntegrations);
		out.write_long(s.dumpsPerIntegration);
		out.write_ulonglong(s.dumpDuration);
		out.write_ulonglong(s.totalTimeForSubscan);
		out.write_ulonglong(s.integrationDuration);
		out.write_ulonglong(s.subIntegrationDuration);
		out.write_long(s.numberSubintegrations);
		out.write_string(s.dataRangeUID);
		alma.Control.ACSTimeSeqHelper.write(out,s.midPoint);
		alma.Control.LongSeqHelper.write(out,s.integrationNumber);
		alma.Control.LongSeqHelper.write(out,s.subIntegrationNumber);
	}

}
