package alma.StokesParameterMod;

/**
 *   	Enumeration giving the polarisation parameters.
 * These parameters may be either Stokes parameters, Hermetian products, 
 * or antenna polarisation products.
 */
public interface revision {
	// Constants
	public static final java.lang.String value =
	"1.9.10.1";
} // interface revision
