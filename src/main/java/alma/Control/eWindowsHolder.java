/*
 * Holds one eWindows value for CORBA out and inout parameters, reading and writing it through
 * eWindowsHelper. Because read returns shared constants, a holder filled by _read holds one of the
 * public instances.
 */
package alma.Control;

/** 
 *	Generated from IDL enum "eWindows"
 *	<br> Windows methods used for the calculation.
 */

public final class eWindowsHolder implements org.omg.CORBA.portable.Streamable
{
        /**
         * Null until set; _write calls value() on it, so it must be set first.
         */
        public eWindows value = null;

        public eWindowsHolder ()
        {
        }
        public eWindowsHolder (eWindows initial)
        {
                value = initial;
        } // ctor
        public org.omg.CORBA.TypeCode _type ()
        {
                return alma.Control.eWindowsHelper.type ();
        }
        public void _read (org.omg.CORBA.portable.InputStream in)
        {
                value = alma.Control.eWindowsHelper.read (in);
        }
        public void _write (org.omg.CORBA.portable.OutputStream out)
        {
                alma.Control.eWindowsHelper.write (out, value);
        }
} // class eWindowsHolder
