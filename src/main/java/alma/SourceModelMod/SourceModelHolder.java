/*
 * Carries a SourceModel through CORBA out and inout parameters in its public value field. Stream
 * reading, writing and the TypeCode lookup are delegated to SourceModelHelper.
 */
package alma.SourceModelMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SourceModelHolder implements Streamable
{
    public SourceModel value;

    public SourceModelHolder()
    {
    }

    public SourceModelHolder(SourceModel v)
    {
        this.value = v;
    }

    public TypeCode _type()
    {
        return SourceModelHelper.type();
    }

    /**
     * Replaces value with whatever the stream decodes. A bad code throws BAD_PARAM before the
     * assignment, so value is left unchanged.
     */
    public void _read(InputStream in)
    {
        this.value = SourceModelHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        SourceModelHelper.write(out, this.value);
    }
}
