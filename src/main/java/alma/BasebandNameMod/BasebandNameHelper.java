/*
 * Converts BasebandName to and from its CORBA wire form, one long carrying the constant's code,
 * and supplies its enum TypeCode and repository id. read and write handle streams directly, while
 * insert and extract go through an Any's streams, with insert first setting the Any's type from
 * type().
 */
package alma.BasebandNameMod;

/** 
 * Baseband Name channel names
 */
public final class BasebandNameHelper  {

    // type
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type () {
        // Builds the TypeCode once, through the ORB from ORB.init(), and reuses the cached _type
        // afterwards; list positions must equal the codes in BasebandName.
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _type = orb.create_enum_tc(id(), "BasebandName",
                                                    new String[] {
                                                    "NOBB",
                                                    "BB_1",
                                                    "BB_2",
                                                    "BB_3",
                                                    "BB_4",
                                                    "BB_5",
                                                    "BB_6",
                                                    "BB_7",
                                                    "BB_8",
                                                    "BB_ALL",
                                                    "A1C1_3BIT",
                                                    "A2C2_3BIT",
                                                    "AC_8BIT",
                                                    "B1D1_3BIT",
                                                    "B2D2_3BIT",
                                                    "BD_8BIT"});
        }
        return _type;
    }



    // insert
    public static void insert (org.omg.CORBA.Any a, BasebandName that) {
        a.type(type());
        write (a.create_output_stream(), that);
    }

    // extract
    public static BasebandName extract (org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }


    // id
    public static String id () {
        return "IDL:alma/BasebandNameMod/BasebandName:1.0";
    }


    // read
    public static BasebandName read (org.omg.CORBA.portable.InputStream istream) {
        // Reads a 32-bit long and resolves it with from_int, for example 9 yields BB_ALL and 16
        // raises BAD_PARAM.
        return BasebandName.from_int(istream.read_long());
    }


    // write
    public static void write (org.omg.CORBA.portable.OutputStream ostream, BasebandName value) {
        // Writes only the int code, so the reading side must use the same code table.
        ostream.write_long(value.value());
    }

}
