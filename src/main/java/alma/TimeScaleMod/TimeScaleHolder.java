/*
 * Wraps a TimeScale in a public field for use as an out or inout CORBA argument; _type, _read and
 * _write delegate to TimeScaleHelper, and value must be non-null before _write.
 */
package alma.TimeScaleMod;

public final class TimeScaleHolder
    implements org.omg.CORBA.portable.Streamable
{
    public alma.TimeScaleMod.TimeScale value;

    public TimeScaleHolder() {
    }

    public TimeScaleHolder (alma.TimeScaleMod.TimeScale initialValue) {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type() {
        return TimeScaleHelper.type();
    }

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = TimeScaleHelper.read(input);
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        TimeScaleHelper.write(output,this.value);
    }

}
