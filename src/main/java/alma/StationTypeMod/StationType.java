package alma.StationTypeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 *   	StationType indicates a station's role.
 */
public final class StationType implements IDLEntity {

	/**
	 * -1 matches no code, so toString throws BAD_PARAM for it; the constructor always replaces it.
	 */
	private int value = -1;

	public int value() {
		return (value);
	}

	public static final int _ANTENNA_PAD	= 0;
 	public static final StationType ANTENNA_PAD = new StationType(_ANTENNA_PAD);
 	public static final int _MAINTENANCE_PAD	= 1;
 	public static final StationType MAINTENANCE_PAD = new StationType(_MAINTENANCE_PAD);
 	public static final int _WEATHER_STATION	= 2;
 	public static final StationType WEATHER_STATION = new StationType(_WEATHER_STATION);

	// Operations

	/**
	 * Returns the enumerated value represented by
	 * the given int.
	 * @throws BAD_PARAM if no enumerated value
	 * can be found.
	 */
	public static StationType from_int(int i) {
		// Only the codes 0 to 2 map to an instance; any other int, such as 3 or -1, falls through
		// to BAD_PARAM.
		switch (i) {
			case _ANTENNA_PAD:  return ANTENNA_PAD;
			case _MAINTENANCE_PAD:  return MAINTENANCE_PAD;
			case _WEATHER_STATION:  return WEATHER_STATION;
		}
		throw new BAD_PARAM();
	}

	public String toString() {
		switch (value) {
			case _ANTENNA_PAD:  return "ANTENNA_PAD";
			case _MAINTENANCE_PAD:  return "MAINTENANCE_PAD";
			case _WEATHER_STATION:  return "WEATHER_STATION";
		}
		throw new BAD_PARAM();
	}

	/**
	 * Creates a new StationType enum with the given 
	 * <code>int</code> value.
	 */
	protected StationType(int i) {
		value = i;
	}

	/**
	 * Deserialization hands back the shared constant, so == comparisons still hold; an unknown
	 * stored code throws BAD_PARAM here.
	 */
	Object readResolve() throws ObjectStreamException {
		return from_int(value());
	}

} // class StationType
