/*
 * ACA correlator configuration kept in an ACACorrelatorConfigurationT. On top of the common
 * settings it adds phase switching and lists its basebands as ACABaseBandConfig wrappers. The
 * factory applies the shared withDefaults first, then adds the ACA-specific parts and wraps the
 * finished Castor object.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ACABaseBandConfigT;
import alma.entity.xmlbinding.schedblock.ACACorrelatorConfigurationT;
import alma.entity.xmlbinding.schedblock.ACAPhaseSwitchingConfigurationT;

/** The ACA correlator configuration: with its 180-degree phase switching. */
public class ACACorrelatorConfiguration extends AbstractCorrelatorConfiguration {

    public ACACorrelatorConfiguration(ACACorrelatorConfigurationT castor) {
        super(castor);
    }

    /** The common defaults, phase switching over 16 ms and four baseband configurations. */
    public static ACACorrelatorConfiguration createACACorrelatorConfiguration() {
        ACACorrelatorConfigurationT castor = withDefaults(new ACACorrelatorConfigurationT());
        ACAPhaseSwitchingConfigurationT switching = new ACAPhaseSwitchingConfigurationT();
        // time takes seconds, so 0.016 is 16 ms.
        switching.setD180Duration(time(0.016));
        castor.setACAPhaseSwitchingConfiguration(switching);
        // Four basebands, each starting as CROSS_AND_AUTO, so getBaseBandIndex numbers them 0 to 3
        // and names them BB_1 to BB_4.
        for (int i = 0; i < 4; i++) {
            ACABaseBandConfigT bb = new ACABaseBandConfigT();
            bb.setDataProducts("CROSS_AND_AUTO");
            castor.addACABaseBandConfig(bb);
        }
        return new ACACorrelatorConfiguration(castor);
    }

    @Override
    public ACACorrelatorConfigurationT getCastorObject() {
        return (ACACorrelatorConfigurationT) castorObject;
    }

    public ACAPhaseSwitchingConfiguration getACAPhaseSwitchingConfiguration() {
        return wrap(getCastorObject().getACAPhaseSwitchingConfiguration(), ACAPhaseSwitchingConfiguration::new);
    }

    @Override
    public AbstractBaseBandConfig[] getBaseBandConfig() {
        // Wrappers come in Castor array order, which is the order getBaseBandIndex uses to number
        // the basebands.
        return java.util.Arrays.stream(getCastorObject().getACABaseBandConfig()).map(b -> wrap(b, ACABaseBandConfig::new))
                .toArray(AbstractBaseBandConfig[]::new);
    }
}
