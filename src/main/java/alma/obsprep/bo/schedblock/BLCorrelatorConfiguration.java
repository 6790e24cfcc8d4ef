/*
 * Baseline correlator configuration kept in a BLCorrelatorConfigurationT. On top of the common
 * settings it adds a dump duration and lists its basebands as BLBaseBandConfig wrappers. The
 * factory applies withDefaults first, then sets the dump period and adds the basebands.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.BLBaseBandConfigT;
import alma.entity.xmlbinding.schedblock.BLCorrelatorConfigurationT;
import alma.valuetypes.Time;

/** The baseline (12 m array) correlator configuration: with a dump duration. */
public class BLCorrelatorConfiguration extends AbstractCorrelatorConfiguration {

    public BLCorrelatorConfiguration(BLCorrelatorConfigurationT castor) {
        super(castor);
    }

    /** The common defaults, 48 ms dumps and four baseband configurations. */
    public static BLCorrelatorConfiguration createBLCorrelatorConfiguration() {
        BLCorrelatorConfigurationT castor = withDefaults(new BLCorrelatorConfigurationT());
        // 0.048 s is 48 ms, given in seconds as time expects.
        castor.setDumpDuration(time(0.048));
        for (int i = 0; i < 4; i++) {
            // Unlike in the ACA factory, no data products are set on these basebands.
            castor.addBLBaseBandConfig(new BLBaseBandConfigT());
        }
        return new BLCorrelatorConfiguration(castor);
    }

    @Override
    public BLCorrelatorConfigurationT getCastorObject() {
        return (BLCorrelatorConfigurationT) castorObject;
    }

    public Time getDumpDuration() {
        return getCastorObject().getDumpDuration();
    }

    @Override
    public AbstractBaseBandConfig[] getBaseBandConfig() {
        // Wrappers come in Castor list order, which getBaseBandIndex uses to number the basebands.
        return getCastorObject().getBLBaseBandConfigList().stream().map(b -> wrap(b, BLBaseBandConfig::new))
                .toArray(AbstractBaseBandConfig[]::new);
    }
}
