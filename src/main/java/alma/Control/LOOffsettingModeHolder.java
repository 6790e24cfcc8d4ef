/*
 * Streamable holder for one LOOffsettingMode. _read replaces value with the decoded instance and
 * _write sends its code, both through LOOffsettingModeHelper. The no-arg constructor leaves value
 * null.
 */
package alma.Control;

public final class LOOffsettingModeHolder implements org.omg.CORBA.portable.Streamable
{
    public LOOffsettingMode value;

    public LOOffsettingModeHolder()
    {
    }

    public LOOffsettingModeHolder(LOOffsettingMode initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = LOOffsettingModeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        LOOffsettingModeHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return LOOffsettingModeHelper.type();
    }

}
