/*
 * Marshals arrays of PolarizationType values as an unbounded sequence aliased as
 * PolarizationTypeSeq: a 32-bit count, then each element through PolarizationTypeHelper.
 * PolarizationTypeSeqSeqHelper reuses read, write and type() for its inner rows.
 */
package alma.Control;

import alma.PolarizationTypeMod.PolarizationType;
import alma.PolarizationTypeMod.PolarizationTypeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PolarizationTypeSeqHelper
{
    private static TypeCode _type = null;

    public static void insert(Any a, PolarizationType[] that)
    {
        a.type(type());
        PolarizationTypeSeqHelper.write(a.create_output_stream(),that);
    }

    public static PolarizationType[] extract(Any a)
    {
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // The element TypeCode comes from PolarizationTypeHelper, and bound 0 leaves the
            // length unlimited.
            _type = ORB.init().create_alias_tc( PolarizationTypeSeqHelper.id(),"PolarizationTypeSeq",ORB.init().create_sequence_tc(0,alma.PolarizationTypeMod.PolarizationTypeHelper.type()));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:alma/Control/PolarizationTypeSeq:1.0";
    }

    public static PolarizationType[] read(InputStream istream)
    {
        PolarizationType[] result;
        {
    int numCorbaTmp = istream.read_long();
                // A count of 0 gives an empty array. A negative count makes the allocation throw
                // NegativeArraySizeException.
                result = new PolarizationType[numCorbaTmp];
                for (int $cpp_i = 0; $cpp_i < result.length; ++$cpp_i)
                {
                    result[$cpp_i] = PolarizationTypeHelper.read(istream);
                }
            }
        return result;
    }

    public static void write(OutputStream ostream, PolarizationType[] value)
    {
        // Example: two polarization values are written as 2 followed by each value. A null array
        // throws NullPointerException at value.length.
        ostream.write_long(value.length);
        {
            int $cpp_i = 0;
            while ($cpp_i < value.length)
            {
                PolarizationTypeHelper.write(ostream,value[$cpp_i]);
                ++$cpp_i;
            }
        }
    }

}
