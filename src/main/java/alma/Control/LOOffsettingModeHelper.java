/*
 * Marshals LOOffsettingMode as an enum TypeCode whose member names are listed in code order, so
 * each mode's position in that list equals its int value. On the wire a mode is just that int, and
 * reading turns it back into the shared instance.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LOOffsettingModeHelper
{
    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Keep these names in the same order as the codes 0, 1, 2 in LOOffsettingMode, since
            // the enum TypeCode ties each name to its position.
            _type = ORB.init().create_enum_tc( LOOffsettingModeHelper.id(), "LOOffsettingMode", new String[]
                            {
                            "LOOffsettingMode_NONE"
                            ,
                            "LOOffsettingMode_TWO_LOS"
                            ,
                            "LOOffsettingMode_THREE_LOS"
                            }
                          );
        }
        return _type;
    }

    public static void insert(Any a, LOOffsettingMode that)
    {
        a.type(type());
        LOOffsettingModeHelper.write(a.create_output_stream(),that);
    }

    public static LOOffsettingMode extract(Any a)
    {
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Control/LOOffsettingMode:1.0";
    }

    public static LOOffsettingMode read(InputStream istream)
    {
        // An incoming code outside 0 to 2, such as 3, makes from_int throw BAD_PARAM.
        return LOOffsettingMode.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, LOOffsettingMode value)
    {
        ostream.write_long(value.value());
    }

}
