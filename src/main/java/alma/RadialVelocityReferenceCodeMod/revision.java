/*
 * Exposes a fixed revision label string as the constant revision.value.
 */
package alma.RadialVelocityReferenceCodeMod;

public interface revision 
{
  public static final String value = "1.9.10.1";
}
