/*
 * Carries a SyscalMethod in a public field for use as an out or inout CORBA argument; _read and
 * _write go through SyscalMethodHelper, so value must be non-null before _write, which calls
 * value() on it.
 */
package alma.SyscalMethodMod;

public final class SyscalMethodHolder
    implements org.omg.CORBA.portable.Streamable
{
    public alma.SyscalMethodMod.SyscalMethod value;

    public SyscalMethodHolder() {
    }

    public SyscalMethodHolder (alma.SyscalMethodMod.SyscalMethod initialValue) {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type() {
        return SyscalMethodHelper.type();
    }

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = SyscalMethodHelper.read(input);
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        SyscalMethodHelper.write(output,this.value);
    }

}
