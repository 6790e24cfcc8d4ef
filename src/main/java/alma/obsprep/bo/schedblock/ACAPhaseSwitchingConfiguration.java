/*
 * Wraps the ACA phase-switching part of a correlator configuration and reads and writes its
 * modulation and demodulation flags straight through to the Castor object. It is reached through
 * ACACorrelatorConfiguration.getACAPhaseSwitchingConfiguration, whose factory sets the period to
 * 16 ms.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ACAPhaseSwitchingConfigurationT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Time;

/** The 180-degree phase switching of the ACA correlator: (de)modulation and its period. */
public class ACAPhaseSwitchingConfiguration extends BusinessObject implements CompositionChild {

    public ACAPhaseSwitchingConfiguration(ACAPhaseSwitchingConfigurationT castor) {
        super(castor);
    }

    @Override
    public ACAPhaseSwitchingConfigurationT getCastorObject() {
        return (ACAPhaseSwitchingConfigurationT) castorObject;
    }

    public boolean getDoD180modulation() {
        return getCastorObject().getDoD180modulation();
    }

    public void setDoD180modulation(boolean on) {
        getCastorObject().setDoD180modulation(on);
    }

    public boolean getDoD180demodulation() {
        return getCastorObject().getDoD180demodulation();
    }

    public void setDoD180demodulation(boolean on) {
        getCastorObject().setDoD180demodulation(on);
    }

    /**
     * This class has no setter for the period; the ACA factory fills it when it builds the Castor
     * object, using time(0.016).
     */
    public Time getD180Duration() {
        return getCastorObject().getD180Duration();
    }
}
