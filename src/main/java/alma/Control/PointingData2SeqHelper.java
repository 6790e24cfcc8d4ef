/*
 * Marshals arrays of PointingData2 as an unbounded CORBA sequence: a 32-bit element count followed
 * by each element in order. The TypeCode is an alias named PointingData2Seq over that sequence, so
 * it carries its own repository id.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PointingData2SeqHelper
{
    private static TypeCode _type = null;

    public static void insert(Any a, PointingData2[] that)
    {
        a.type(type());
        PointingData2SeqHelper.write(a.create_output_stream(),that);
    }

    public static PointingData2[] extract(Any a)
    {
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Bound 0 in create_sequence_tc means the sequence has no length limit.
            _type = ORB.init().create_alias_tc( PointingData2SeqHelper.id(),"PointingData2Seq",ORB.init().create_sequence_tc(0,alma.Control.PointingData2Helper.type()));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:alma/Control/PointingData2Seq:1.0";
    }

    public static PointingData2[] read(InputStream istream)
    {
        PointingData2[] result;
        {
    int numCorbaTmp = istream.read_long();
                // A count of 0 yields an empty array and no element reads. A negative count makes
                // this allocation throw NegativeArraySizeException.
                result = new PointingData2[numCorbaTmp];
                for (int $cpp_i = 0; $cpp_i < result.length; ++$cpp_i)
                {
                    result[$cpp_i] = PointingData2Helper.read(istream);
                }
            }
        return result;
    }

    public static void write(OutputStream ostream, PointingData2[] value)
    {
        // Example: an array of two elements is written as 2 followed by the two structs. A null
        // array throws NullPointerException here.
        ostream.write_long(value.length);
        {
            int $cpp_i = 0;
            while ($cpp_i < value.length)
            {
                PointingData2Helper.write(ostream,value[$cpp_i]);
                ++$cpp_i;
            }
        }
    }

}
