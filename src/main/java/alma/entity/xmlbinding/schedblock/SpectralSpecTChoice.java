/*
 * Holds the correlator configuration of a SpectralSpecT in two fields, one per correlator kind.
 * SpectralSpecT always keeps an instance of this class, so an instance whose fields are both null
 * stands for no configuration.
 */
package alma.entity.xmlbinding.schedblock;

/**
 * The correlator configuration of a spectral spec (one of the correlator kinds).
 */
public class SpectralSpecTChoice implements java.io.Serializable {
    /**
     * Both fields start null, and each setter changes only its own field.
     */
    private ACACorrelatorConfigurationT _aCACorrelatorConfiguration;
    private BLCorrelatorConfigurationT _bLCorrelatorConfiguration;

    public BLCorrelatorConfigurationT getBLCorrelatorConfiguration() {
        return _bLCorrelatorConfiguration;
    }

    public void setBLCorrelatorConfiguration(BLCorrelatorConfigurationT bLCorrelatorConfiguration) {
        _bLCorrelatorConfiguration = bLCorrelatorConfiguration;
    }

    public ACACorrelatorConfigurationT getACACorrelatorConfiguration() {
        return _aCACorrelatorConfiguration;
    }

    public void setACACorrelatorConfiguration(ACACorrelatorConfigurationT aCACorrelatorConfiguration) {
        _aCACorrelatorConfiguration = aCACorrelatorConfiguration;
    }
}
