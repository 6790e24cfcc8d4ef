package alma.NetSidebandMod;

/** The revision interface holds the revision string of this package.
*
*
*/
public interface revision {
 	/**
 	 * Compile-time constant, so callers inline it; recompile them after changes.
 	 */
 	public static final String value = "1.9.10.1";
}
