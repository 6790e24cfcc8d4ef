/*
 * Holds a SidebandProcessingMode in a public mutable field so CORBA out and inout parameters can
 * carry a result back to the caller. The Streamable methods hand reading, writing and the TypeCode
 * lookup to SidebandProcessingModeHelper.
 */
package alma.SidebandProcessingModeMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SidebandProcessingModeHolder implements Streamable
{
    public SidebandProcessingMode value;

    public SidebandProcessingModeHolder()
    {
    }

    public SidebandProcessingModeHolder(SidebandProcessingMode v)
    {
        this.value = v;
    }

    public TypeCode _type()
    {
        return SidebandProcessingModeHelper.type();
    }

    public void _read(InputStream in)
    {
        this.value = SidebandProcessingModeHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        SidebandProcessingModeHelper.write(out, this.value);
    }
}
