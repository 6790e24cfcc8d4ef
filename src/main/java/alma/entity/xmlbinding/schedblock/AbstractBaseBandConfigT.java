package alma.entity.xmlbinding.schedblock;

/**
 * Base of the correlator setups of one baseband.
 */
public abstract class AbstractBaseBandConfigT implements java.io.Serializable {
}
