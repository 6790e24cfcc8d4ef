/*
 * Converts LO2Parameters values to and from CORBA streams and Any containers, and describes their
 * layout as a TypeCode. read and write handle the five fields in one fixed order, which must match
 * the member list built in type(). The skyFreqSideband field is delegated to
 * SkyFreqSidebandHelper. insert and extract route through write and read, and LO2ParametersHolder
 * calls the same methods.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LO2ParametersHelper
{
    /**
     * Cached TypeCode, null until the first type() call builds it and reused by later calls.
     */
    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            // The member names and their order here describe the same layout that read and write
            // walk, so adding or reordering a field means changing all three together.
            _type = ORB.init().create_struct_tc( LO2ParametersHelper.id(), "LO2Parameters", new StructMember[]
                            {
                            new StructMember
                            (
                                "DYTOFrequency",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "FTSFrequency",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "tuneHigh",
                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "skyFreqSideband",
                                alma.Control.SkyFreqSidebandHelper.type(),
                                null
                            )
                            ,
                            new StructMember
                            (
                                "isUsed",
                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                null
                            )
                            }
                          );
        }
        return _type;
    }

    public static void insert(Any a, LO2Parameters that)
    {
        // The TypeCode is set on the Any before the fields are marshalled into the stream taken
        // from it.
        a.type(type());
        LO2ParametersHelper.write(a.create_output_stream(),that);
    }

    public static LO2Parameters extract(Any a)
    {
        // The Any's TypeCode isn't compared here, so the caller must already know that the Any
        // holds an LO2Parameters.
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Control/LO2Parameters:1.0";
    }

    public static LO2Parameters read(InputStream istream)
    {
        // Fields are read in wire order: two doubles, tuneHigh, the sideband, then isUsed. Each
        // read consumes bytes, so this order can't change without changing write to match.
        LO2Parameters result = new LO2Parameters();
        result.DYTOFrequency = (double)istream.read_double();
        result.FTSFrequency = (double)istream.read_double();
        result.tuneHigh = (boolean)istream.read_boolean();
        result.skyFreqSideband = SkyFreqSidebandHelper.read(istream);
        result.isUsed = (boolean)istream.read_boolean();
        return result;
    }

    public static void write(OutputStream ostream, LO2Parameters value)
    {
        // A null value throws NullPointerException on this first field access.
        ostream.write_double(value.DYTOFrequency);
        ostream.write_double(value.FTSFrequency);
        ostream.write_boolean(value.tuneHigh);
        SkyFreqSidebandHelper.write(ostream,value.skyFreqSideband);
        ostream.write_boolean(value.isUsed);
    }

}
