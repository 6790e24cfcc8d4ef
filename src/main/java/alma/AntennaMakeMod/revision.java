/*
 * Exposes one string constant, value, as this module's revision label.
 */
package alma.AntennaMakeMod;

public interface revision {
   public static final String value = "1.9.10.1";
}
