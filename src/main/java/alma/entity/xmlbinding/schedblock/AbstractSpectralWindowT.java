package alma.entity.xmlbinding.schedblock;

/**
 * Base of the spectral windows of a baseband.
 */
public abstract class AbstractSpectralWindowT implements java.io.Serializable {
}
