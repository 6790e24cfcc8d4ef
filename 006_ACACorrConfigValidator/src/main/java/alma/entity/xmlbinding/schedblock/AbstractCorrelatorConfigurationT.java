package alma.entity.xmlbinding.schedblock;

/**
 * Base of the correlator configurations of a spectral spec.
 */
public abstract class AbstractCorrelatorConfigurationT implements java.io.Serializable {
}
