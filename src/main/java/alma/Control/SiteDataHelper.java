/*
 * Turns a SiteData into stream data and back, and builds its struct type code. read and write walk
 * the eleven fields in one fixed order: two strings, four lengths, three angles, one more length
 * and a time. The type code lists them in that same order, so a change to one of the three places
 * must be made in all of them. Length and angle members are delegated to IDLLengthHelper and
 * IDLAngleHelper.
 */
package alma.Control;

public final class SiteDataHelper 
{
	/**
	 * Built on the first type() call from the argument-less ORB.init() singleton and then reused,
	 * including by insert and SiteDataHolder._type.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() 
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init().create_struct_tc(
				id(),
				"SiteData",
				new org.omg.CORBA.StructMember[] {
					new org.omg.CORBA.StructMember(
                    "telescopeName",
                    org.omg.CORBA.ORB.init().create_string_tc(0),
                    null),
					new org.omg.CORBA.StructMember(
                    "arrayConfigurationName",
                    org.omg.CORBA.ORB.init().create_string_tc(0),
                    null),
					new org.omg.CORBA.StructMember(
                    "minBaseRange",
                    alma.asdmIDLTypes.IDLLengthHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "maxBaseRange",
                    alma.asdmIDLTypes.IDLLengthHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "baseRmsMinor",
                    alma.asdmIDLTypes.IDLLengthHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "baseRmsMajor",
                    alma.asdmIDLTypes.IDLLengthHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "basePa",
                    alma.asdmIDLTypes.IDLAngleHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "siteLongitude",
                    alma.asdmIDLTypes.IDLAngleHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "siteLatitude",
                    alma.asdmIDLTypes.IDLAngleHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "siteAltitude",
                    alma.asdmIDLTypes.IDLLengthHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "releaseDate",
                    alma.ACS.TimeHelper.type(),
                    null) 
					} 
			);
			}
		return _type;
		}

	/**
	 * Sets the Any's type code first, then marshals s into an output stream taken from the Any; s
	 * must not be null.
	 */
	public static void insert(org.omg.CORBA.Any any, alma.Control.SiteData s) 
	{
		any.type(type());
		write(any.create_output_stream(), s);
		}

	public static alma.Control.SiteData extract(final org.omg.CORBA.Any any) 
	{
		return read(any.create_input_stream());
		}

	public static String id() 
	{
		return "IDL:alma/Control/SiteData:1.0";
		}

	public static alma.Control.SiteData read(org.omg.CORBA.portable.InputStream _in) 
	{
		// The constructor's empty strings are overwritten at once, because every field is assigned
		// from the stream before the record is returned.
		alma.Control.SiteData value = new alma.Control.SiteData();
		value.telescopeName = _in.read_string();
		value.arrayConfigurationName = _in.read_string();
		value.minBaseRange = alma.asdmIDLTypes.IDLLengthHelper.read(_in);
		value.maxBaseRange = alma.asdmIDLTypes.IDLLengthHelper.read(_in);
		value.baseRmsMinor = alma.asdmIDLTypes.IDLLengthHelper.read(_in);
		value.baseRmsMajor = alma.asdmIDLTypes.IDLLengthHelper.read(_in);
		value.basePa = alma.asdmIDLTypes.IDLAngleHelper.read(_in);
		value.siteLongitude = alma.asdmIDLTypes.IDLAngleHelper.read(_in);
		value.siteLatitude = alma.asdmIDLTypes.IDLAngleHelper.read(_in);
		value.siteAltitude = alma.asdmIDLTypes.IDLLengthHelper.read(_in);
		// The unsigned 64-bit value lands in a signed long, so values above Long.MAX_VALUE read as
		// negative.
		value.releaseDate = _in.read_ulonglong();
		return value;
	}

	/**
	 * The stream carries no field markers, so this order must mirror read exactly; writing basePa
	 * before maxBaseRange would make read put angle data into a length.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream _out, alma.Control.SiteData value) 
	{
		_out.write_string(value.telescopeName);
		_out.write_string(value.arrayConfigurationName);
		alma.asdmIDLTypes.IDLLengthHelper.write(_out, value.minBaseRange);
		alma.asdmIDLTypes.IDLLengthHelper.write(_out, value.maxBaseRange);
		alma.asdmIDLTypes.IDLLengthHelper.write(_out, value.baseRmsMinor);
		alma.asdmIDLTypes.IDLLengthHelper.write(_out, value.baseRmsMajor);
		alma.asdmIDLTypes.IDLAngleHelper.write(_out, value.basePa);
		alma.asdmIDLTypes.IDLAngleHelper.write(_out, value.siteLongitude);
		alma.asdmIDLTypes.IDLAngleHelper.write(_out, value.siteLatitude);
		alma.asdmIDLTypes.IDLLengthHelper.write(_out, value.siteAltitude);
		_out.write_ulonglong(value.releaseDate);
	}

}
