/*
 * Wraps a SwitchingMode in a mutable public field so it can be passed as an out or inout CORBA
 * parameter; _read and _write delegate to SwitchingModeHelper, and _type returns its cached
 * TypeCode.
 */
package alma.SwitchingModeMod;

public final class SwitchingModeHolder
    implements org.omg.CORBA.portable.Streamable
{
    public alma.SwitchingModeMod.SwitchingMode value;

    public SwitchingModeHolder() {
    }

    public SwitchingModeHolder (alma.SwitchingModeMod.SwitchingMode initialValue) {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type() {
        return SwitchingModeHelper.type();
    }

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = SwitchingModeHelper.read(input);
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        SwitchingModeHelper.write(output,this.value);
    }

}
