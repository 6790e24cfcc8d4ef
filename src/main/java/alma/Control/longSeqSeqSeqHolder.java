/*
 * Holds an int[][][] for CORBA out and inout parameters. It hands the type code, reading and
 * writing to longSeqSeqSeqHelper, and _read replaces value with a newly decoded array.
 */
package alma.Control;

/** 
 *	Generated from IDL sequence <alma/Control/longSeqSeqSeq:1.0>
 */

public final class longSeqSeqSeqHolder implements org.omg.CORBA.portable.Streamable
{
        /**
         * Null until set; _write needs it set because the helper reads its length.
         */
        public int value [] [] [] = null;

        public longSeqSeqSeqHolder ()
        {
        }
        public longSeqSeqSeqHolder (int[][][] initial)
        {
                value = initial;
        }
        public org.omg.CORBA.TypeCode _type ()
        {
                return alma.Control.longSeqSeqSeqHelper.type ();
        }
        public void _read (org.omg.CORBA.portable.InputStream in)
        {
                value = alma.Control.longSeqSeqSeqHelper.read (in);
        }
        public void _write (org.omg.CORBA.portable.OutputStream _out)
        {
            alma.Control.longSeqSeqSeqHelper.write(_out,value);
        }
}
