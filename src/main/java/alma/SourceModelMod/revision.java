/*
 * Publishes a revision string as the implicitly static constant revision.value.
 */
package alma.SourceModelMod;

public interface revision
{
  public final String value = "1.9.10.1";
}
