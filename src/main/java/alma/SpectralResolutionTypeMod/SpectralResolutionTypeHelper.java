/*
 * Serializes SpectralResolutionType for CORBA. write sends the constant's int code as an IDL long,
 * and read turns a received long back into a constant via from_int. insert and extract run the
 * same steps over an Any's streams, with insert tagging the Any with the enum TypeCode first.
 */
package alma.SpectralResolutionTypeMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SpectralResolutionTypeHelper
{
    private static TypeCode _type = null;

    /**
     * Built on the first call and cached in _type. Names are listed in code order, so
     * CHANNEL_AVERAGE is member 0.
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            ORB orb = ORB.init();
            _type = orb.create_enum_tc(id(), "SpectralResolutionType",
                                       new String[]
                                           { "CHANNEL_AVERAGE",
                                             "BASEBAND_WIDE",
                                             "FULL_RESOLUTION"});
        }
        return _type;
    }

    public static void insert(Any any, SpectralResolutionType value)
    {
        any.type(type());
        write(any.create_output_stream(), value);
    }

    public static SpectralResolutionType extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/SpectralResolutionTypeMod/SpectralResolutionType:1.0";
    }

    public static SpectralResolutionType read(InputStream in)
    {
        return SpectralResolutionType.from_int(in.read_long());
    }

    public static void write(OutputStream out, SpectralResolutionType value)
    {
        out.write_long(value.value());
    }
}
