package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.SpectralSpecT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

/** A spectral setup of a scheduling block: receiver, frequencies and correlator configuration. */
public class SpectralSpec extends BusinessObject implements CompositionChild {

    public SpectralSpec(SpectralSpecT castor) {
        super(castor);
    }

    public static SpectralSpec createSpectralSpec() {
        SpectralSpecT castor = new SpectralSpecT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new SpectralSpec(castor);
    }

    @Override
    public SpectralSpecT getCastorObject() {
        return (SpectralSpecT) castorObject;
    }

    public boolean hasCorrelatorConfiguration() {
        return getCastorObject().getSpectralSpecTChoice().getACACorrelatorConfiguration() != null;
    }

    /** The correlator configuration, or null for none. */
    public AbstractCorrelatorConfiguration getCorrelatorConfiguration() {
        return wrap(getCastorObject().getSpectralSpecTChoice().getACACorrelatorConfiguration(), ACACorrelatorConfiguration::new);
    }

    public void setCorrelatorConfiguration(AbstractCorrelatorConfiguration configuration) {
        getCastorObject().getSpectralSpecTChoice().setACACorrelatorConfiguration(configuration == null ? null
                : ((ACACorrelatorConfiguration) configuration).getCastorObject());
        if (configuration != null) {
            adopt(configuration);
        }
    }
}
