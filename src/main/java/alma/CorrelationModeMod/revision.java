/*
 * A single revision string, read as revision.value.
 */
package alma.CorrelationModeMod;

public interface revision
{
  String value = "1.9.10.1";
}
