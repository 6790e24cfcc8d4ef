package alma.HolographyChannelTypeMod;

/**
 * Constant values
 *
 * @version 1.9.10.1
 */
public interface revision {

  /**
   * This is a compile-time constant, so callers get the string copied in when they are compiled.
   */
  final static String value = "1.9.10.1";
}
