/*
 * Converts between decimal degrees and colon-separated sexagesimal text for right ascension
 * (hours) and declination (signed degrees). Formatting methods map NaN to null and parsing methods
 * map null to NaN, so an unset coordinate passes through in either direction; out-of-range or
 * malformed input raises IllegalArgumentException.
 */
package alma.catalogue.source;

import java.util.Formatter;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Simple static conversion methods.
 */
class Convert {

	/**
	 * Degress to (R.A) sexagesimal.
	 * @param decimalDegree [0,360].
	 * @return By-sexagesimal format.
	 */
	public static String raDegreesToSexagesimal(double decimalDegree) {
		String sexagesimal = null;
		if (!Double.isNaN(decimalDegree)) {
			if (decimalDegree >= 0) {
				if (decimalDegree <= 360) {
					// Degrees divide by 15 to give hours; e.g. 187.5 gives 12.5 hours, then 12 h,
					// 30 min, 0 s, formatted as "12:30:0.000". The modulo maps exactly 360 to
					// 00:00.
					double value = (decimalDegree % 360)/15;
					int hours = (int)Math.floor(value);
					value = (value-hours) * 60;
					int minutes = (int)(Math.floor(value));
					double seconds = (value-minutes)*60;
					Formatter formatter = new Formatter(new StringBuilder(), Locale.US);
					// Locale.US keeps the decimal separator a dot whatever the default locale is.
					formatter.format("%02d:%02d:%02.3f", hours, minutes, seconds);
					sexagesimal = formatter.toString();
				} else {
					throw new IllegalArgumentException("Value must be less than or equal 360, got: " + decimalDegree);					
				}
			} else {
				throw new IllegalArgumentException("Expected a positiv value, got: " + decimalDegree);
			}
		}
		return sexagesimal;
	}

	/**
	 * Sexagesimal to degress (R.A).
	 * @param sexagesimal By-sexagesimal format <tt>hh:mm:[...]</tt>. 
	 * @return [0,360].
	 */
	public static double sexagesimalToRaDegrees(String sexagesimal) {
		double decimalDegree = Double.NaN;
		if (sexagesimal != null) {
			// Text shorter than five characters, the length of e.g. "0:0:0", is rejected before
			// tokenising.
			if (sexagesimal.length() < 5) {
				throw new IllegalArgumentException("Value to short: " + sexagesimal);				
			} else {
				StringTokenizer st = new StringTokenizer(sexagesimal, ":");
				if (st.countTokens() == 3) {
					// Hours and minutes must be integer text, since a decimal value throws
					// NumberFormatException; only seconds may carry a fraction.
					double hours = Integer.parseInt(st.nextToken());
					double minutes = Integer.parseInt(st.nextToken());
					double seconds = Double.parseDouble(st.nextToken());
					if (hours >= 0 && minutes >= 0 && seconds >= 0) {
						// Hours back to degrees, e.g. "12:30:00" gives (12 + 0.5) * 15 = 187.5,
						// while "24:00:00" wraps to 0.
						decimalDegree = new Double(((((hours)+(minutes/60)+(seconds/3600))*15)) % 360);
					} else {
						throw new IllegalArgumentException("Values can not be less than 0, got: " + sexagesimal);
					}
				} else {
					throw new IllegalArgumentException("Expected <int>:<int>:<double>, got: " + sexagesimal);
				}
			}
		}
		return decimalDegree;
	}
	
	/**
	 * Degress to (DEC) sexagesimal.
	 * @param decimalDegree [-90,90].
	 * @return By-sexagesimal format.
	 */
	public static String decDegreesToSexagesimal(double decimalDegree) {
		String sexagesimal = null;
		if (!Double.isNaN(decimalDegree)) {
			if (decimalDegree >= -90) {
				if (decimalDegree <= 90) {
					// The sign is taken before the absolute value, so -45.25 becomes
					// "-45:15:0.000" with the magnitude split into degrees, minutes and seconds.
					char sign = (decimalDegree >= 0) ? '+' : '-';
					double value = Math.abs(decimalDegree % 360);
					int degrees = (int)Math.floor(value);
					value = (value-degrees) * 60;
					int minutes = (int)(Math.floor(value));
					double seconds = (value-minutes)*60;
					Formatter formatter = new Formatter(new StringBuilder(), Locale.US);
					formatter.format("%c%02d:%02d:%02.3f", sign, degrees, minutes, seconds);
					sexagesimal = formatter.toString();
				} else {
					throw new IllegalArgumentException("Value must be less than or equal 90, got: " + decimalDegree);					
				}
			} else {
				throw new IllegalArgumentException("Value must be greater than or equal -90, got: " + decimalDegree);	
			}
		}
		return sexagesimal;
	}

	/**
	 * Sexagesimal to degress (DEC).
	 * @param sexagesimal By-sexagesimal format <tt>[+-]hh:mm:[...]</tt>. 
	 * @return [-90,90].
	 */
	public static double sexagesimalToDecDegrees(String sexagesimal) {
		double decimalDegree = Double.NaN;
		if (sexagesimal != null) {
			if (sexagesimal.length() < 6) {
				throw new IllegalArgumentException("Value to short: " + sexagesimal);
			} else {
				// The first character must be an explicit sign; the rest is then split like the
				// R.A. form.
				char sign = sexagesimal.charAt(0);
				if (sign == '-' || sign == '+') {
					StringTokenizer st = new StringTokenizer(sexagesimal.substring(1), ":");
					if (st.countTokens() == 3) {
						double degrees = Integer.parseInt(st.nextToken());
						double minutes = Integer.parseInt(st.nextToken());
						double seconds = Double.parseDouble(st.nextToken());
						if (degrees >= 0 && minutes >= 0 && seconds >= 0) {
							double value = (((degrees)+(minutes/60)+(seconds/3600))) % 360;
							// A zero result is returned unsigned, so "-00:00:00" yields 0.0;
							// otherwise "-45:15:00" yields -(45 + 0.25) = -45.25.
							if (value < 0.0 || value > 0.0) {
								decimalDegree = new Double((sign == '-' ? -1 : 1) * value);
							} else {
								decimalDegree = new Double(value);
							}
						} else {
							throw new IllegalArgumentException("Values can not be less than 0, got: " + sexagesimal);
						}
					} else {
						throw new IllegalArgumentException("Expected [+-]<int>:<int>:<double>, got: " + sexagesimal);
					}
				} else {
					throw new IllegalArgumentException("Expected sign (+ or -) on first position, got: " + sign);
				}
			}
		}
		return decimalDegree;
	}
	
}
