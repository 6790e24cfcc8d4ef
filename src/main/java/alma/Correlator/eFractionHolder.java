/*
 * Carries an eFraction across a call as an out or inout argument, using eFractionHelper for its
 * TypeCode and stream conversion.
 */
package alma.Correlator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eFractionHolder
    implements Streamable
{
    public eFraction value;

    public eFractionHolder()
    {
    }

    public eFractionHolder(eFraction s)
    {
        value = s;
    }

    public TypeCode _type()
    {
        return eFractionHelper.type();
    }

    /**
     * Overwrites value with the constant decoded from the stream; a BAD_PARAM from an unknown code
     * leaves the old value in place.
     */
    public void _read(InputStream istream)
    {
        value = eFractionHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        eFractionHelper.write(ostream, value);
    }
}
