/*
 * Exposes a fixed version string for this enumeration's module as an interface constant.
 */
package alma.WVRMethodMod;

public interface revision {
  static final String value = "1.9.10.1";
}
