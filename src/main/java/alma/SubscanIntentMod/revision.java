package alma.SubscanIntentMod;

/**
 *   	This type indicates the type of the subscan.
 */
public interface revision {
	// Constants
	public static final java.lang.String value =
	"1.9.10.1";
} // interface revision
