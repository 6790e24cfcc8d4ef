/*
 * Holds a constant revision string for this package.
 */
package alma.DataContentMod;

public interface revision
{
  static final java.lang.String value = "1.9.10.1";
}
