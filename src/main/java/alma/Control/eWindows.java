/*
 * Emulates an enumeration of window methods in the CORBA enum style: each choice has an int code
 * and one shared instance. from_int maps a code to its instance, value() maps back, and toString
 * gives the IDL name. Because the public constants are the intended instances, callers can compare
 * with == or switch on value(). readResolve keeps that true after Java deserialization.
 */
package alma.Control;

/** 
 *	Generated from IDL enum "eWindows".
 *	<br> Windows methods used for the calculation.
 */

public final class eWindows implements org.omg.CORBA.portable.IDLEntity
{
        /**
         * The constructor sets this; -1 is only the field initializer and is always overwritten on
         * construction.
         */
        private        int __value = -1;

        /**
         * Codes run from 0 to 6 in the same order as the names in eWindowsHelper's type code; the
         * wire carries only these ints.
         */
        public static final int _UNIFORM = 0;
        public static final eWindows UNIFORM = new eWindows (_UNIFORM);
        public static final int _HANNING = 1;
        public static final eWindows HANNING = new eWindows (_HANNING);
        public static final int _HAMMING = 2;
        public static final eWindows HAMMING = new eWindows (_HAMMING);
        public static final int _BARTLETT = 3;
        public static final eWindows BARTLETT = new eWindows (_BARTLETT);
        public static final int _BLACKMAN = 4;
        public static final eWindows BLACKMAN = new eWindows (_BLACKMAN);
        public static final int _BLACKMAN_HARRIS = 5;
        public static final eWindows BLACKMAN_HARRIS = new eWindows (_BLACKMAN_HARRIS);
        public static final int _WELCH = 6;
        public static final eWindows WELCH = new eWindows (_WELCH);
        public int value (){
                return __value;
        }
        /**
         * Returns the shared instance for a code; for example, from_int(4) gives BLACKMAN. Any
         * code outside 0 to 6, such as 7 or -1, throws BAD_PARAM.
         */
        public static eWindows from_int (int value)
        {
                switch (value)
                {
                case _UNIFORM:
                        return UNIFORM;
                case _HANNING:
                        return HANNING;
                case _HAMMING:
                        return HAMMING;
                case _BARTLETT:
                        return BARTLETT;
                case _BLACKMAN:
                        return BLACKMAN;
                case _BLACKMAN_HARRIS:
                        return BLACKMAN_HARRIS;
                case _WELCH:
                        return WELCH;
                default:
                        throw new org.omg.CORBA.BAD_PARAM ();
                } // switch
        }
        public String toString ()
        {
                // A value outside the seven codes throws BAD_PARAM instead of returning a string.
                switch (__value)
                {
                case _UNIFORM:
                        return "UNIFORM";
                case _HANNING:
                        return "HANNING";
                case _HAMMING:
                        return "HAMMING";
                case _BARTLETT:
                        return "BARTLETT";
                case _BLACKMAN:
                        return "BLACKMAN";
                case _BLACKMAN_HARRIS:
                        return "BLACKMAN_HARRIS";
                case _WELCH:
                        return "WELCH";
                default:
                        throw new org.omg.CORBA.BAD_PARAM ();
                } // switch
        } // toString
        /**
         * The constructor is protected and the class is final, so only code in this package can
         * create further instances; the public constants are the intended set.
         */
        protected eWindows (int value)
        {
                __value = value;
        } // ctor
        /**
         * Java serialization calls this after reading an object. Returning the matching shared
         * constant drops the deserialized copy, so identity comparisons keep working.
         */
        Object readResolve () throws java.io.ObjectStreamException
        {
                return from_int (value ());
        } // readResolve
} // class eWindows
