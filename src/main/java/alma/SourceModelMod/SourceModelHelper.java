/*
 * Moves SourceModel values across CORBA streams and Any containers. write emits the int code as an
 * IDL long, and read decodes it with from_int. insert and extract reuse these two steps on an
 * Any's own streams.
 */
package alma.SourceModelMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SourceModelHelper
{
    private static TypeCode _type = null;
    
    /**
     * Creates the enum TypeCode on the first call and reuses it afterwards. Its member names
     * follow the order of codes 0 to 2, with GAUSSIAN first.
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            ORB orb = ORB.init();
            _type = orb.create_enum_tc(id(), "SourceModel",
                                       new String[]
											{ "GAUSSIAN",
											  "POINT",
                                              "DISK"});
        }
        return _type;
    }

    public static void insert(Any any, SourceModel obj)
    {
        any.type(type());
        write(any.create_output_stream(), obj);
    }

    public static SourceModel extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    { 
        return "IDL:alma/SourceModelMod/SourceModel:1.0"; 
    } 

    public static SourceModel read(InputStream in)
    {
        return SourceModel.from_int(in.read_long());
    }

    public static void write(OutputStream out, SourceModel obj)
    {
        out.write_long(obj.value());
    }
}
