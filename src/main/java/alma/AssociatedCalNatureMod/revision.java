/*
 * Holds a fixed revision string for this module as a constant.
 */
package alma.AssociatedCalNatureMod;

public interface revision {
	public final static String value = "1.9.10.1";
}
