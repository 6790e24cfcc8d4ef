/*
 * Marshals a variable-length TuningParameters sequence. write sends the element count as a long
 * and then each element through TuningParametersHelper, and read rebuilds an array of that count
 * in the same order. insert and extract wrap the same stream logic around an Any.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AllTuningParametersHelper
{

    //
    // insert into an Any
    //
    public static void insert(Any a, TuningParameters[] that)
    {
	a.type(type());
	write(a.create_output_stream(), that);
    }

    //
    // extract from an Any
    //
    public static TuningParameters[] extract(Any a)
    {
	return read(a.create_input_stream());
    }

    private static TypeCode _type = null;

    public static TypeCode type() {
	// Built on the first call as an alias of an unbounded sequence (bound 0) of TuningParameters,
	// named by id().
	if (_type == null) {
	    _type = ORB.init().create_alias_tc(id(), "AllTuningParameters",
		ORB.init().create_sequence_tc(0, TuningParametersHelper.type()));
	}
	return _type;
    }

    public static String id()
    {
	return "IDL:alma/Control/AllTuningParameters:1.0";
    }

    public static TuningParameters[] read(InputStream in)
    {
	// The count prefix sizes the array: a count of zero gives an empty array, and a negative count
	// makes Java throw NegativeArraySizeException.
	TuningParameters []value = new TuningParameters[in.read_long()];
	for (int i = 0; i < value.length; i++) {
	    value[i] = TuningParametersHelper.read(in);
	}
	return value;
    }

    public static void write(OutputStream out, TuningParameters[] that)
    {
	out.write_long(that.length);
	for (int i = 0; i < that.length; i++) {
	    TuningParametersHelper.write(out, that[i]);
	}
    }
}
