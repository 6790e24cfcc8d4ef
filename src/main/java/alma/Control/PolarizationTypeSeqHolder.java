/*
 * Wraps a PolarizationType array as a Streamable, with value null after the no-arg constructor.
 * _read replaces value with a decoded array and _write sends it, both through
 * PolarizationTypeSeqHelper.
 */
package alma.Control;

import alma.PolarizationTypeMod.PolarizationType;

public final class PolarizationTypeSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public PolarizationType[] value;

    public PolarizationTypeSeqHolder()
    {
    }

    public PolarizationTypeSeqHolder(PolarizationType[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PolarizationTypeSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PolarizationTypeSeqHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PolarizationTypeSeqHelper.type();
    }

}
