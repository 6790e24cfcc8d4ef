/*
 * Marshals PointingData arrays as an unbounded sequence aliased as PointingDataSeq: a 32-bit
 * count, then each element through PointingDataHelper. insert and extract use the same read and
 * write for Any values.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PointingDataSeqHelper
{
    private static TypeCode _type = null;

    public static void insert(Any a, PointingData[] that)
    {
        a.type(type());
        PointingDataSeqHelper.write(a.create_output_stream(),that);
    }

    public static PointingData[] extract(Any a)
    {
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Sequence bound 0 means no fixed maximum length.
            _type = ORB.init().create_alias_tc( PointingDataSeqHelper.id(),"PointingDataSeq",ORB.init().create_sequence_tc(0,alma.Control.PointingDataHelper.type()));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:alma/Control/PointingDataSeq:1.0";
    }

    public static PointingData[] read(InputStream istream)
    {
        PointingData[] result;
        {
    int numCorbaTmp = istream.read_long();
                // The array is sized from the received count. A count of 0 gives an empty array,
                // and a negative count throws NegativeArraySizeException before any element is
                // read.
                result = new PointingData[numCorbaTmp];
                for (int $cpp_i = 0; $cpp_i < result.length; ++$cpp_i)
                {
                    result[$cpp_i] = PointingDataHelper.read(istream);
                }
            }
        return result;
    }

    public static void write(OutputStream ostream, PointingData[] value)
    {
        // The length is written first so that read knows how many elements follow. For example,
        // three elements go out as 3 followed by three PointingData structs.
        ostream.write_long(value.length);
        {
            int $cpp_i = 0;
            while ($cpp_i < value.length)
            {
                PointingDataHelper.write(ostream,value[$cpp_i]);
                ++$cpp_i;
            }
        }
    }

}
