package alma.BasebandNameMod;

/** 
 * Revision string of the BasebandName definitions.
 */
public interface revision {
    /**
     * This is separate from the repository id in the Helper, which stays at 1.0 whatever this
     * holds.
     */
    public final static String value = "1.9.10.1";
}
