/*
 * Marshals three-level int arrays as a CORBA sequence whose elements are longSeqSeq values. write
 * sends the outer length and hands each two-level sub-array to alma.ACS.longSeqSeqHelper; read
 * follows the same order. insert and extract route Any values through the same pair, and type()
 * caches an alias type code built on the inner helper's type.
 */
package alma.Control;

/** 
 *	Generated from IDL sequence <alma/Control/longSeqSeqSeq:1.0>
 */

public final class longSeqSeqSeqHelper
{
        public static void insert (org.omg.CORBA.Any a, int [][][] that)
        {
                a.type (type ());
                org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
                write (out,that);
        }
        public static int[][][] extract (org.omg.CORBA.Any a)
        {
                return read (a.create_input_stream ());
        }
        private static org.omg.CORBA.TypeCode _type = null;
        public static org.omg.CORBA.TypeCode type (){
                if (_type == null)
                {
                // An unbounded outer sequence (bound 0) of the inner type code, wrapped in an
                // alias that carries this sequence's repository id.
                _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (),"longSeqSeqSeq",org.omg.CORBA.ORB.init ().create_sequence_tc (0,alma.ACS.longSeqSeqHelper.type ()));}
                return _type;
        } // type
        public static String id (){
                return "IDL:alma/Control/longSeqSeqSeq:1.0";
        } // id
        public static int[][][] read (org.omg.CORBA.portable.InputStream istream)
        {
                int[][][] value;
                // Only the outer length is read here; the inner helper reads the inner lengths, so
                // the result can be ragged, for example outer length 2 with sub-arrays of
                // different sizes. A negative length throws NegativeArraySizeException.
                int _len0 = istream.read_long (); // length of <Control::longSeqSeqSeq>
                value = new int[_len0][][];
                for (int _o1 = 0;_o1 < value.length; ++_o1)
                        value[_o1] = alma.ACS.longSeqSeqHelper.read (istream);
                return value;
        }
        public static void write (org.omg.CORBA.portable.OutputStream ostream, int[][][] value)
        {
                // Only the outer length is written here, and a null outer array throws
                // NullPointerException.
                ostream.write_long (value.length); // length of <Control::longSeqSeqSeq>
                for (int _i1 = 0;_i1 < value.length; ++_i1)
                        alma.ACS.longSeqSeqHelper.write (ostream,value[_i1]);
        }
 }
