/*
 * Streamable wrapper that gives a WeatherData a mutable slot for CORBA calls; _read replaces value
 * with a freshly decoded record, and _write encodes the current value through WeatherDataHelper.
 */
package alma.Control;

public final class WeatherDataHolder
implements org.omg.CORBA.portable.Streamable
{	
	public WeatherData value;
	
    public WeatherDataHolder() {
		super();
	}

	public WeatherDataHolder(WeatherData initial) {
		super();
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return WeatherDataHelper.type();
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = WeatherDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		WeatherDataHelper.write(out, value);
	}   
}
