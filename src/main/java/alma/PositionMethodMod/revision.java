/*
 * Holds the revision string of this enum mapping as a constant.
 */
package alma.PositionMethodMod;

public interface revision  {
    public static final String value = "1.9.10.1"; 
}
