/*
 * Marshals a two-level array of PolarizationType as a sequence of PolarizationTypeSeq values: an
 * outer 32-bit count, then each row with its own count and elements. Rows may differ in length,
 * since the inner helper sizes each one independently.
 */
package alma.Control;

import alma.PolarizationTypeMod.PolarizationType;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PolarizationTypeSeqSeqHelper
{
    private static TypeCode _type = null;

    public static void insert(Any a, PolarizationType[][] that)
    {
        a.type(type());
        PolarizationTypeSeqSeqHelper.write(a.create_output_stream(),that);
    }

    public static PolarizationType[][] extract(Any a)
    {
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // The outer sequence's element TypeCode is the inner alias, so the nesting is kept in
            // the type description.
            _type = ORB.init().create_alias_tc( PolarizationTypeSeqSeqHelper.id(),"PolarizationTypeSeqSeq",ORB.init().create_sequence_tc(0,alma.Control.PolarizationTypeSeqHelper.type()));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:alma/Control/PolarizationTypeSeqSeq:1.0";
    }

    public static PolarizationType[][] read(InputStream istream)
    {
        PolarizationType[][] result;
        {
    int numCorbaTmp = istream.read_long();
                // Only the outer dimension is allocated here. Each row starts null and is replaced
                // by the array that PolarizationTypeSeqHelper returns.
                result = new PolarizationType[numCorbaTmp][];
                for (int $cpp_i = 0; $cpp_i < result.length; ++$cpp_i)
                {
                    {
      result[$cpp_i] = PolarizationTypeSeqHelper.read(istream);
                }
                }
            }
        return result;
    }

    public static void write(OutputStream ostream, PolarizationType[][] value)
    {
        // Example: the rows [A, B] and [C] are written as 2, then 2, A, B, then 1, C.
        ostream.write_long(value.length);
        {
            int $cpp_i = 0;
            while ($cpp_i < value.length)
            {
                PolarizationTypeSeqHelper.write(ostream,value[$cpp_i]);
                ++$cpp_i;
            }
        }
    }

}
