package alma.entity.xmlbinding.schedblock;

/**
 * The correlator configuration of a spectral spec (one of the correlator kinds).
 */
public class SpectralSpecTChoice implements java.io.Serializable {
    private ACACorrelatorConfigurationT _aCACorrelatorConfiguration;

    public ACACorrelatorConfigurationT getACACorrelatorConfiguration() {
        return _aCACorrelatorConfiguration;
    }

    public void setACACorrelatorConfiguration(ACACorrelatorConfigurationT aCACorrelatorConfiguration) {
        _aCACorrelatorConfiguration = aCACorrelatorConfiguration;
    }
}
