/*
 * Holds one string constant named value, and interface fields are implicitly public, static and
 * final.
 */
package alma.CalTypeMod;

public interface revision {
    static final String value = "1.9.10.1";
}
