/*
 * Holds this module's revision string as one interface constant.
 */
package alma.CalibrationFunctionMod;

public interface revision {
	public final static String value = "1.9.10.1";
}
