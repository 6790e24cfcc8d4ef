/*
 * Exposes one string constant, revision.value, naming this package's revision.
 */
package alma.DopplerReferenceCodeMod;

public interface revision {
	public static final String value = "1.9.10.1";
}
