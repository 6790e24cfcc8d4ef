package alma.StationTypeMod;

/**
 *   	StationType indicates a station's role.
 */
public interface revision {
	// Constants
	public static final java.lang.String value =
	"1.9.10.1";
} // interface revision
