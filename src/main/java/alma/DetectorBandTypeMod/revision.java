/*
 * Exposes one constant string through the interface field value.
 */
package alma.DetectorBandTypeMod;

public interface revision 
{
  public static final String value = "1.9.10.1";
}
