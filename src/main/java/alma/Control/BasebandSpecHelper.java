/*
 * Encodes a BasebandSpec as three consecutive doubles in the fixed order sky frequency, weight, IF
 * frequency. Decoding reads them back in that order into a new instance. type builds a matching
 * struct TypeCode once and caches it, and insert and extract run the same stream methods on an
 * Any.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class BasebandSpecHelper {

    //
    // read from a stream
    //
    public static BasebandSpec read(InputStream in) {
	BasebandSpec value = new BasebandSpec();
	// The read order must mirror write: the stream holds no field names, so swapping two reads
	// would silently swap the values.
	value.skyFreqHz = in.read_double();
	value.weight = in.read_double();
	value.ifFreqHz = in.read_double();
	return value;
    }

    //
    // write to a stream
    //
    public static void write(OutputStream out, BasebandSpec that) {
	// that must be non-null; since every field is a primitive double, no other null case arises.
	out.write_double(that.skyFreqHz);
	out.write_double(that.weight);
	out.write_double(that.ifFreqHz);
    }

    //
    // insert into an Any
    //
    public static void insert(Any a, BasebandSpec that) {
	a.type(type());
	write(a.create_output_stream(), that);
    }

    //
    // extract from an Any
    //
    public static BasebandSpec extract(Any a) {
	return read(a.create_input_stream());
    }

    private static TypeCode _type = null;

    public static TypeCode type() {
	if (_type == null) {
	    // Each member uses the primitive double TypeCode, listed in the same order as the stream
	    // fields.
	    _type =
		ORB.init().create_struct_tc(id(),
					    "BasebandSpec",
					    new StructMember[] {
						new StructMember(
								 "skyFreqHz",
								 ORB.init().get_primitive_tc(TCKind.tk_double),
								 null),
						    new StructMember("weight", ORB.init().get_primitive_tc(TCKind.tk_double), null),
						    new StructMember("ifFreqHz", ORB.init().get_primitive_tc(TCKind.tk_double), null)
						});
	}
	return _type;
    }

    public static String id() {
	return "IDL:alma/Control/BasebandSpec:1.0";
    }
}
