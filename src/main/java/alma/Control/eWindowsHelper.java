/*
 * Marshals eWindows values as a CORBA enum. write sends the int code, and read turns it back into
 * the shared constant through from_int. insert and extract do the same through an Any after
 * setting the cached enum type code.
 */
package alma.Control;

/** 
 *	Generated from IDL enum "eWindows"
 *	<br> Windows methods used for the calculation.
 */

public final class eWindowsHelper
{
        private static org.omg.CORBA.TypeCode _type = null;
        public static org.omg.CORBA.TypeCode type (){
                if (_type == null)
                {
                // The names must stay in code order, because the enum type code identifies members
                // by position; for example, index 4 must be BLACKMAN to match _BLACKMAN.
                _type = org.omg.CORBA.ORB.init ().create_enum_tc (alma.Control.eWindowsHelper.id (),"eWindows",new String[]{"UNIFORM","HANNING","HAMMING","BARTLETT","BLACKMAN","BLACKMAN_HARRIS","WELCH",});


                }
                return _type;
        } // type
        public static void insert (org.omg.CORBA.Any a, eWindows that)
        {
                a.type (type ());
                org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
                write (out, that);
        } // insert
        public static eWindows extract (org.omg.CORBA.Any a)
        {
                return read (a.create_input_stream ());
        } // extract
        public static String id (){
                return "IDL:alma/Control/eWindows:1.0";
        } // id
        public static eWindows read (org.omg.CORBA.portable.InputStream istream)
        {
                // A code from the stream outside 0 to 6 makes from_int throw BAD_PARAM.
                return eWindows.from_int (istream.read_long ());
        } // read
        public static void write (org.omg.CORBA.portable.OutputStream ostream, eWindows value)
        {
                // Writes only the int code; a null value throws NullPointerException.
                ostream.write_long (value.value ());
        } // write
} // class eWindowsHelper
