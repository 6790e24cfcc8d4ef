/*
 * Reads, writes and describes the Offset struct for CORBA as lng then lat, each as one double, in
 * the same order that the TypeCode lists them. insert and extract wrap these for Any values, and
 * OffsetHolder reuses read and write.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OffsetHelper
{
    /**
     * Built lazily by type() and reused afterwards.
     */
    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = ORB.init().create_struct_tc( OffsetHelper.id(), "Offset", new StructMember[]
                            {
                            new StructMember
                            (
                                "lng",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "lat",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                            )
                            }
                          );
        }
        return _type;
    }

    public static void insert(Any a, Offset that)
    {
        // Sets the TypeCode first, then marshals into the Any's own output stream.
        a.type(type());
        OffsetHelper.write(a.create_output_stream(),that);
    }

    public static Offset extract(Any a)
    {
        // The caller must know the Any holds an Offset, because its TypeCode isn't compared here.
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Control/Offset:1.0";
    }

    public static Offset read(InputStream istream)
    {
        // A fresh Offset is filled field by field. Swapping these two reads relative to write
        // would exchange lng and lat without any error.
        Offset result = new Offset();
        result.lng = (double)istream.read_double();
        result.lat = (double)istream.read_double();
        return result;
    }

    public static void write(OutputStream ostream, Offset value)
    {
        ostream.write_double(value.lng);
        ostream.write_double(value.lat);
    }

}
