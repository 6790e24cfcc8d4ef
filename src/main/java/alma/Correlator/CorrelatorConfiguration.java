package alma.Correlator;

import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.ReceiverBandMod.ReceiverBand;
import alma.ReceiverSidebandMod.ReceiverSideband;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA struct: the configuration of the correlator for one spectral setup. Durations are in
 * units of 100 ns, frequencies in MHz.
 */
public final class CorrelatorConfiguration
    implements IDLEntity
{
    public double LO1FrequencyMHz;
    public long integrationDuration;
    public long channelAverageDuration;
    public long subScanDurationACA;
    public long dumpDuration;
    public ReceiverSideband receiverType;
    public ReceiverBand receiverBand;
    public AtmPhaseCorrection[] APCDataSets;
    public ACAPhaseSwitchingConfigurations ACAPhaseSwConfig;
    public BaseBandConfig[] baseBands;

    public CorrelatorConfiguration()
    {
    }
}
