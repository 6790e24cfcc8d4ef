/*
 * Converts a fixed-length array of four LO2Parameters to and from CDR streams and CORBA Any
 * values. insert tags the Any with the array TypeCode and writes the elements. extract and read
 * pull exactly four elements back, and each element is delegated to LO2ParametersHelper in index
 * order.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AllLO2ParametersHelper
{

    //
    // insert into an Any
    //
    public static void insert(Any a, LO2Parameters[] that)
    {
	a.type(type());
	write(a.create_output_stream(), that);
    }

    //
    // extract from an Any
    //
    public static LO2Parameters[] extract(Any a)
    {
	return read(a.create_input_stream());
    }

    /**
     * Built once at class load from the element TypeCode, so the length 4 here must agree with
     * read and write.
     */
    private static TypeCode _type = ORB.init().create_array_tc(4, LO2ParametersHelper.type());

    public static TypeCode type() {
	return _type;
    }

    public static String id()
    {
	return "IDL:alma/Control/AllLO2Parameters:1.0";
    }

    public static LO2Parameters[] read(InputStream in)
    {
	// No length prefix is read because the size is fixed, so the stream holds just four
	// consecutive elements.
	LO2Parameters []value = new alma.Control.LO2Parameters[4];
	for (int i = 0; i < 4; i++) {
	    value[i] = LO2ParametersHelper.read(in);
	}
	return value;
    }

    public static void write(OutputStream out, LO2Parameters[] that)
    {
	if (that.length != 4) 
	    throw new MARSHAL("Incorrect array size");
	for (int i = 0; i < that.length; i++) {
	    LO2ParametersHelper.write(out, that[i]);
	}
    }
}
