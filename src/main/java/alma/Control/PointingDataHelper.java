/*
 * Describes and marshals PointingData as two IDLAngle values followed by a 64-bit time, using
 * IDLAngleHelper for the angles. The TypeCode member list, read and write all follow the order az,
 * el, time. The holder and the sequence helper for PointingData build on read and write.
 */
package alma.Control;

import alma.asdmIDLTypes.IDLAngleHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PointingDataHelper
{
    /**
     * Null until type() first builds and stores it.
     */
    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = ORB.init().create_struct_tc( PointingDataHelper.id(), "PointingData", new StructMember[]
                            {
                            new StructMember
                            (
                                "az",
                                alma.asdmIDLTypes.IDLAngleHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "el",
                                alma.asdmIDLTypes.IDLAngleHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "time",
                                alma.ACS.TimeHelper.type(),
                                null
                            )
                            }
                          );
        }
        return _type;
    }

    public static void insert(Any a, PointingData that)
    {
        // The Any's TypeCode is set before marshalling into its output stream.
        a.type(type());
        PointingDataHelper.write(a.create_output_stream(),that);
    }

    public static PointingData extract(Any a)
    {
        // The caller must know the Any holds a PointingData, because no TypeCode comparison is
        // made.
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Control/PointingData:1.0";
    }

    public static PointingData read(InputStream istream)
    {
        PointingData result = new PointingData();
        result.az = IDLAngleHelper.read(istream);
        result.el = IDLAngleHelper.read(istream);
        // time is unsigned on the wire but stored in a signed long, so values of 2^63 or more read
        // back as negative numbers.
        result.time = (long)istream.read_ulonglong();
        return result;
    }

    public static void write(OutputStream ostream, PointingData value)
    {
        // A PointingData from the no-arg constructor has null az and el, and these are passed to
        // IDLAngleHelper as they are.
        IDLAngleHelper.write(ostream,value.az);
        IDLAngleHelper.write(ostream,value.el);
        ostream.write_ulonglong(value.time);
    }

}
