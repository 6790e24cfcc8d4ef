package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.AbstractCorrelatorConfigurationT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Time;

/** The correlator configuration of a spectral spec. */
public abstract class AbstractCorrelatorConfiguration extends BusinessObject implements CompositionChild {

    protected AbstractCorrelatorConfiguration(AbstractCorrelatorConfigurationT castor) {
        super(castor);
    }

    /** How long the correlator integrates one dump. */
    public abstract Time getIntegrationDuration();
}
