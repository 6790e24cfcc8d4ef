package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ACACorrelatorConfigurationT;
import alma.entity.xmlbinding.valuetypes.TimeT;
import alma.valuetypes.Time;

/** The configuration of the ACA correlator. */
public class ACACorrelatorConfiguration extends AbstractCorrelatorConfiguration {

    public ACACorrelatorConfiguration(ACACorrelatorConfigurationT castor) {
        super(castor);
    }

    public static ACACorrelatorConfiguration createACACorrelatorConfiguration() {
        return new ACACorrelatorConfiguration(new ACACorrelatorConfigurationT());
    }

    @Override
    public ACACorrelatorConfigurationT getCastorObject() {
        return (ACACorrelatorConfigurationT) castorObject;
    }

    /** The integration duration; 0 s when none is set. */
    @Override
    public Time getIntegrationDuration() {
        TimeT t = getCastorObject().getIntegrationDuration();
        return t == null ? Time.createTime(0, Time.UNIT_S) : Time.createTime(t.getContent(), t.getUnit());
    }

    public void setIntegrationDuration(Time time) {
        TimeT t = new TimeT();
        t.setContent(time.getContent());
        t.setUnit(time.getUnit());
        getCastorObject().setIntegrationDuration(t);
    }
}
