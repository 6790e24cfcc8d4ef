/*
 * Plain IDLEntity struct for one weather record: a name, a timestamp and a time interval, then six
 * readings, each paired with a boolean flag. WeatherDataHelper encodes the fields in this declared
 * order.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

public final class WeatherData implements IDLEntity {

    public WeatherData() {}
    /**
     * The fifteen arguments run in field order, with each reading followed by its flag; for
     * example, h and hflag fill humidity and humidityFlag.
     */
    public WeatherData(String name, long time, long interval, double theTemperature, boolean temperatureFlag, double h, boolean hflag, double thep, boolean pflag, double ws, boolean wsflag, double wd, boolean wdflag, double m, boolean mflag) {
	this.name = name;
       this.timestamp = time;
       this.timeInterval = interval;

    
       temperature = theTemperature;
       this.temperatureFlag = temperatureFlag;

       humidity = h;
       humidityFlag = hflag;

       pressure = thep;
       pressureFlag = pflag;

       windSpeed = ws;
       windSpeedFlag = wsflag;

       windDirection = wd;
       windDirectionFlag = wdflag;

       windMax = m;
       windMaxFlag = mflag;

    }
    public String name="";
    /**
     * Both fields are Java longs, but the helper sends timestamp as an unsigned 64-bit value and
     * timeInterval as a signed one.
     */
    public long timestamp, timeInterval;
    public double temperature;
    public boolean temperatureFlag;
    public double humidity;
    public boolean humidityFlag;
    public double pressure;
    public boolean pressureFlag;
    public double windSpeed;
    public boolean windSpeedFlag;
    public double windDirection;
    public boolean windDirectionFlag;
    public double windMax;
    public boolean windMaxFlag;
    
}
