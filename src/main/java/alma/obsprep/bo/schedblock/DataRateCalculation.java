package alma.obsprep.bo.schedblock;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.obsproject.CorrConfigMode;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.valuetypes.Frequency;
import alma.valuetypes.StorageVolume;

/**
 * The data an array produces: per integration and spectral window, one complex value (8 bytes)
 * per baseline and one real value (4 bytes) per antenna, for each channel (the mode's bandwidth
 * over the window's resolution) and polarization product. Total-power arrays record only the
 * antennas' own values.
 */
public class DataRateCalculation {

    private static final double BYTES_PER_VISIBILITY = 8;
    private static final double BYTES_PER_AUTOCORRELATION = 4;

    private final Array array;

    public DataRateCalculation(Array array) {
        this.array = array;
    }

    public StorageVolume getSpectralWindowDataVolumePerInteg(CorrConfigMode mode) {
        double n = AlmaCapabilities.getInstance().getNumAntennas(array);
        double resolution = mode.getWindow().getSpectralResolution().getContentInUnits(Frequency.UNIT_HZ);
        double channels = resolution > 0
                ? Math.max(1, Math.round(mode.getEffectiveBandwidth().getContentInUnits(Frequency.UNIT_HZ) / resolution)) : 1;
        int products = mode.getWindow().getParent() instanceof SpectralSetupParameters
                ? ((SpectralSetupParameters) mode.getWindow().getParent()).getPolarizationFactor() : 2;
        double perChannel = n * BYTES_PER_AUTOCORRELATION + (array.isInterferometry() ? n * (n - 1) / 2 * BYTES_PER_VISIBILITY : 0);
        StorageVolume volume = StorageVolume.createStorageVolume(perChannel * channels * products, StorageVolume.UNIT_B);
        volume.convertToFriendlyUnit();
        return volume;
    }
}
