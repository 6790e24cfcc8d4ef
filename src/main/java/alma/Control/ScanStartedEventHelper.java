/*
 * Converts ScanStartedEvent to and from a CORBA stream and describes it with a struct type code.
 * write emits the five fields in the same order that read consumes them and that the type code
 * lists them, so adding or moving a field means changing all three together. The scanType array
 * goes through ScanIntentDataSeqHelper and execId through IDLEntityRefHelper.
 */
package alma.Control;

public final class ScanStartedEventHelper 
{
	/**
	 * Struct type code built on the first type() call and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() 
	{
		if (_type == null)
		{
			// The member order here must match the field order of read and write below.
			_type = org.omg.CORBA.ORB.init().create_struct_tc(
				id(),
				"ScanStartedEvent",
				new org.omg.CORBA.StructMember[] {
                  new org.omg.CORBA.StructMember(
                    "execId",
                    alma.asdmIDLTypes.IDLEntityRefHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "arrayName",
                    alma.Control.ArrayIdHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "scanNumber",
                    org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                    null),
					new org.omg.CORBA.StructMember(
                    "scanType",
			        alma.Control.ScanIntentDataSeqHelper.type(),
                    null),
					new org.omg.CORBA.StructMember(
                    "startTime",
                    alma.ACS.TimeHelper.type(),
                    null) 
					} 
			);
			}
		return _type;
		}

	public static void insert(org.omg.CORBA.Any any, alma.Control.ScanStartedEvent s) 
	{
		any.type(type());
		write(any.create_output_stream(), s);
		}

	public static alma.Control.ScanStartedEvent extract(final org.omg.CORBA.Any any) 
	{
		return read(any.create_input_stream());
		}

	public static String id() 
	{
		return "IDL:alma/Control/ScanStartedEvent:1.0";
		}

	public static alma.Control.ScanStartedEvent read(org.omg.CORBA.portable.InputStream input) 
	{
		alma.Control.ScanStartedEvent value = new alma.Control.ScanStartedEvent();
		value.execId = alma.asdmIDLTypes.IDLEntityRefHelper.read(input);
		// arrayName travels on the stream as a plain string, even though its type code comes from
		// ArrayIdHelper.
		value.arrayName = input.read_string();
		// scanNumber is carried as a 32-bit IDL long.
		value.scanNumber = input.read_long();
		value.scanType = alma.Control.ScanIntentDataSeqHelper.read(input);
		// startTime arrives as an unsigned 64-bit value held in a Java long, so values above
		// Long.MAX_VALUE appear negative.
		value.startTime = input.read_ulonglong();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream output, alma.Control.ScanStartedEvent value) 
	{
		// value must not be null, since each field is read from it directly.
		alma.asdmIDLTypes.IDLEntityRefHelper.write(output, value.execId);
		output.write_string(value.arrayName);
		output.write_long(value.scanNumber);
		alma.Control.ScanIntentDataSeqHelper.write(output, value.scanType);
		output.write_ulonglong(value.startTime);
	}

}
