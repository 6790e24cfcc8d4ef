/*
 * Wraps one LO2Parameters as a Streamable, with value null after the no-arg constructor, and
 * delegates all marshalling and the TypeCode to LO2ParametersHelper.
 */
package alma.Control;

public final class LO2ParametersHolder implements org.omg.CORBA.portable.Streamable
{
    public LO2Parameters value;

    public LO2ParametersHolder()
    {
    }

    public LO2ParametersHolder(LO2Parameters initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = LO2ParametersHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        LO2ParametersHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return LO2ParametersHelper.type();
    }

}
