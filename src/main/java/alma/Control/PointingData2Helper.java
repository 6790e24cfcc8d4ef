/*
 * Describes and marshals the PointingData2 struct as a 64-bit timestamp followed by five direction
 * values, one equatorial and four horizon. read and write walk the fields in the same order as the
 * TypeCode members and hand each direction to its own helper, so these three lists have to change
 * together. insert and extract wrap the same pair for Any values, and PointingData2Holder and
 * PointingData2SeqHelper call read and write.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PointingData2Helper
{
    /**
     * Cached after the first type() call. It embeds the TypeCodes of the time and direction
     * helpers.
     */
    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = ORB.init().create_struct_tc( PointingData2Helper.id(), "PointingData2", new StructMember[]
                            {
                            new StructMember
                            (
                                "timestamp",
                                alma.ACS.TimeHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "target",
                                alma.Control.HorizonDirectionHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "sourceOffset",
                                alma.Control.EquatorialDirectionHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "offset",
                                alma.Control.HorizonDirectionHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "pointingDirection",
                                alma.Control.HorizonDirectionHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "encoder",
                                alma.Control.HorizonDirectionHelper.type(),
                                null
                            )
                            }
                          );
        }
        return _type;
    }

    public static void insert(Any a, PointingData2 that)
    {
        // The TypeCode goes onto the Any before any bytes are written to its stream.
        a.type(type());
        PointingData2Helper.write(a.create_output_stream(),that);
    }

    public static PointingData2 extract(Any a)
    {
        // Decodes whatever the Any's input stream holds as a PointingData2, without comparing
        // TypeCodes.
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Control/PointingData2:1.0";
    }

    public static PointingData2 read(InputStream istream)
    {
        PointingData2 result = new PointingData2();
        // The timestamp travels as an unsigned 64-bit value but lands in a signed long, so values
        // at or above 2^63 show up negative in Java. The cast itself changes nothing.
        result.timestamp = (long)istream.read_ulonglong();
        result.target = HorizonDirectionHelper.read(istream);
        result.sourceOffset = EquatorialDirectionHelper.read(istream);
        // offset, pointingDirection and encoder use the same helper as target, so only their
        // position in the stream tells them apart. Reordering them here or in write swaps their
        // contents without an error.
        result.offset = HorizonDirectionHelper.read(istream);
        result.pointingDirection = HorizonDirectionHelper.read(istream);
        result.encoder = HorizonDirectionHelper.read(istream);
        return result;
    }

    public static void write(OutputStream ostream, PointingData2 value)
    {
        ostream.write_ulonglong(value.timestamp);
        HorizonDirectionHelper.write(ostream,value.target);
        EquatorialDirectionHelper.write(ostream,value.sourceOffset);
        HorizonDirectionHelper.write(ostream,value.offset);
        HorizonDirectionHelper.write(ostream,value.pointingDirection);
        HorizonDirectionHelper.write(ostream,value.encoder);
    }

}
