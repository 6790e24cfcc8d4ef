/*
 * Declares a single string constant named value, implicitly public static final.
 */
package alma.TimeScaleMod;

public interface revision
{
    static final java.lang.String value = "1.9.10.1";
}
