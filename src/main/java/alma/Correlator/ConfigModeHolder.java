/*
 * Wraps a ConfigMode in a Streamable so it can be passed as an out or inout argument, with its
 * TypeCode, reading and writing delegated to ConfigModeHelper.
 */
package alma.Correlator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfigModeHolder
    implements Streamable
{
    public ConfigMode value;

    public ConfigModeHolder()
    {
    }

    public ConfigModeHolder(ConfigMode s)
    {
        value = s;
    }

    public TypeCode _type()
    {
        return ConfigModeHelper.type();
    }

    /**
     * Replaces value with a newly read instance rather than filling in the old one.
     */
    public void _read(InputStream istream)
    {
        value = ConfigModeHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        ConfigModeHelper.write(ostream, value);
    }
}
