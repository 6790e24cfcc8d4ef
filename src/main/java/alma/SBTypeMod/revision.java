/*
 * Exposes a revision string for this package as an interface constant.
 */
package alma.SBTypeMod;

public interface revision {
	java.lang.String value = "1.9.10.1";
}
