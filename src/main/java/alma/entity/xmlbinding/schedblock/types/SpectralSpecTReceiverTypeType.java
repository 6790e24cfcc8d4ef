package alma.entity.xmlbinding.schedblock.types;

/**
 * The sideband kind of the receiver a spectral spec uses.
 */
public enum SpectralSpecTReceiverTypeType {
    NOSB, DSB, TSB, SSB
}
