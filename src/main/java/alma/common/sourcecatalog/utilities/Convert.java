package alma.common.sourcecatalog.utilities;

/**
 * Converts sexagesimal coordinates to degrees.
 */
public class Convert
{
	/**
	 * Right ascension <code>HH:MM:SS.sss</code> in hours to degrees, e.g.
	 * <code>22:53:57.748</code> gives 343.4906.
	 * @throws InvalidCoordException if there are not three fields or a field is out of range
	 * @throws NumberFormatException if a field is not a number
	 */
	public static double HHMMSSToDeg(String hms) throws InvalidCoordException
	{
		String s = hms.trim();
		double hours = sexagesimal(s, s.startsWith("-") ? -1 : 1);
		if (hours < 0 || hours >= 24) {
			throw new InvalidCoordException("Right ascension out of range: " + hms);
		}
		return hours * 15;
	}

	/**
	 * Declination <code>[+-]DD:MM:SS.ss</code> to degrees, e.g. <code>-05:47:21.52</code> gives
	 * -5.7893.
	 * @throws InvalidCoordException if there are not three fields or a field is out of range
	 * @throws NumberFormatException if a field is not a number
	 */
	public static double DDMMSSToDeg(String dms) throws InvalidCoordException
	{
		String s = dms.trim();
		double degrees = sexagesimal(s, s.startsWith("-") ? -1 : 1);
		if (degrees < -90 || degrees > 90) {
			throw new InvalidCoordException("Declination out of range: " + dms);
		}
		return degrees;
	}

	/**
	 * Sum of the three unsigned fields <code>A:M:S</code> as A + M/60 + S/3600, times the sign.
	 */
	private static double sexagesimal(String s, int sign) throws InvalidCoordException
	{
		String[] fields = s.replaceFirst("^[+-]", "").split(":");
		if (fields.length != 3) {
			throw new InvalidCoordException("Expected three fields separated by ':' in " + s);
		}
		double a = Double.parseDouble(fields[0]);
		double m = Double.parseDouble(fields[1]);
		double sec = Double.parseDouble(fields[2]);
		if (a < 0 || m < 0 || m >= 60 || sec < 0 || sec >= 60) {
			throw new InvalidCoordException("Field out of range in " + s);
		}
		return sign * (a + m / 60 + sec / 3600);
	}
}
