/*
 * Wraps a single CorrelatorName in a mutable field so it can be passed as an out or inout
 * argument, handing reading, writing and the type code to CorrelatorNameHelper.
 */
package alma.CorrelatorNameMod;

public final class CorrelatorNameHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until a constructor or _read sets it; calling _write while it is still null
     * fails, because the helper calls value() on it.
     */
    public alma.CorrelatorNameMod.CorrelatorName value = null;

    public CorrelatorNameHolder ()
    {
    }

    public CorrelatorNameHolder (alma.CorrelatorNameMod.CorrelatorName initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = alma.CorrelatorNameMod.CorrelatorNameHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        alma.CorrelatorNameMod.CorrelatorNameHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return alma.CorrelatorNameMod.CorrelatorNameHelper.type ();
    }

}
