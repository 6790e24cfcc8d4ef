/*
 * Holds a TimeSampling in a public field so it can serve as an out or inout CORBA argument; _type,
 * _read and _write delegate to TimeSamplingHelper, and the no-argument constructor leaves value
 * null until it is set or read.
 */
package alma.TimeSamplingMod;

public final class TimeSamplingHolder
    implements org.omg.CORBA.portable.Streamable
{
    public alma.TimeSamplingMod.TimeSampling value;

    public TimeSamplingHolder() {
    }

    public TimeSamplingHolder (alma.TimeSamplingMod.TimeSampling initialValue) {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type() {
        return TimeSamplingHelper.type();
    }

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = TimeSamplingHelper.read(input);
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        TimeSamplingHelper.write(output,this.value);
    }

}
