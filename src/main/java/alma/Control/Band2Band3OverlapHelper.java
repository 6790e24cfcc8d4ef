/*
 * Writes a Band2Band3Overlap as a long holding its ordinal and reads it back through from_int,
 * which throws BAD_PARAM for an ordinal outside 0 to 2. insert and extract wrap these stream
 * methods around an Any.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class Band2Band3OverlapHelper {

    //
    // read from a stream
    //
    public static Band2Band3Overlap read(InputStream in) {
	return Band2Band3Overlap.from_int(in.read_long());
    }

    //
    // write to a stream
    //
    public static void write(OutputStream out, Band2Band3Overlap that) {
	out.write_long(that.value());
    }

    //
    // insert into an Any
    //
    public static void insert(Any a, Band2Band3Overlap that) {
	a.type(type());
	write(a.create_output_stream(), that);
    }

    //
    // extract from an Any
    //
    public static Band2Band3Overlap extract(Any a) {
	return read(a.create_input_stream());
    }

    private static TypeCode _type = null;

    public static TypeCode type() {
	if (_type == null) {
	    // Built on the first call; the label order must match the ordinals 0, 1 and 2 in
	    // Band2Band3Overlap.
	    _type =
		ORB.init().create_enum_tc(id(), "Band2Band3Overlap",
					  new String[] {
					      "Band2", "Band3", "AutoChoice"
					  });
	}
	return _type;
    }

    public static String id() {
	return "IDL:alma/Control/Band2Band3Overlap:1.0";
    }
}
