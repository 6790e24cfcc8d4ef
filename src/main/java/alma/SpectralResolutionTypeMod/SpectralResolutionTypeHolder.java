/*
 * Lets a SpectralResolutionType travel as a CORBA out or inout parameter by keeping it in a public
 * mutable field. All stream and TypeCode work is handed to SpectralResolutionTypeHelper.
 */
package alma.SpectralResolutionTypeMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SpectralResolutionTypeHolder implements Streamable
{
    public SpectralResolutionType value;

    public SpectralResolutionTypeHolder()
    {
    }

    public SpectralResolutionTypeHolder(SpectralResolutionType v)
    {
        this.value = v;
    }

    public TypeCode _type()
    {
        return SpectralResolutionTypeHelper.type();
    }

    public void _read(InputStream in)
    {
        this.value = SpectralResolutionTypeHelper.read(in);
    }

    /**
     * A null value makes the helper's value() call throw NullPointerException.
     */
    public void _write(OutputStream out)
    {
        SpectralResolutionTypeHelper.write(out, this.value);
    }
}
