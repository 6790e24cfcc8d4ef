/*
 * Registers, once per run, the units of each value type with ValueUnitPair: a default unit, the
 * unit names, one factor per name and, for Angle and Length, a second list drawn from the same
 * names. Each factor gives one of its unit in the default unit, so the default unit's factor is 1
 * in every registration. Flux and Sensitivity are handed the same pair of jansky arrays.
 */
package alma.obsprep.util;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.valuetypes.Angle;
import alma.valuetypes.AngularVelocity;
import alma.valuetypes.DataRate;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Length;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.Speed;
import alma.valuetypes.StorageVolume;
import alma.valuetypes.Temperature;
import alma.valuetypes.Time;

/**
 * Registers the units of the value types and their conversion factors. Value types look their
 * units up there; subclasses (Longitude, UserFrequency ...) share their superclass's units.
 */
public class UnitMapConfigurator
{
    /**
     * Guarded by the class lock of configureUnitMaps; it is set before the registrations, so a
     * call that fails partway still marks the maps as done.
     */
    private static boolean configured;

    /**
     * Only the static method is used; no instances are made.
     */
    private UnitMapConfigurator()
    {
    }

    /** Registers all unit maps; later calls do nothing. */
    public static synchronized void configureUnitMaps()
    {
        if(configured)
        {
            return;
        }
        configured = true;
        // Degrees are the default, so 1 arcsec registers as 1/3600 deg and 1 rad as 180/pi, about
        // 57.2958 deg.
        ValueUnitPair.registerUnits(Angle.class, Angle.UNIT_DEG,
            new String[] {Angle.UNIT_MAS, Angle.UNIT_ARCSEC, Angle.UNIT_ARCMIN, Angle.UNIT_DEG, Angle.UNIT_RAD},
            new double[] {1 / 3600000.0, 1 / 3600.0, 1 / 60.0, 1, 180 / Math.PI},
            new String[] {Angle.UNIT_MAS, Angle.UNIT_ARCSEC, Angle.UNIT_ARCMIN, Angle.UNIT_DEG});
        ValueUnitPair.registerUnits(Frequency.class, Frequency.UNIT_GHZ,
            new String[] {Frequency.UNIT_HZ, Frequency.UNIT_KHZ, Frequency.UNIT_MHZ, Frequency.UNIT_GHZ},
            new double[] {1e-9, 1e-6, 1e-3, 1}, null);
        ValueUnitPair.registerUnits(Time.class, Time.UNIT_S,
            new String[] {Time.UNIT_NS, Time.UNIT_US, Time.UNIT_MS, Time.UNIT_S, Time.UNIT_MIN, Time.UNIT_H, Time.UNIT_D},
            new double[] {1e-9, 1e-6, 1e-3, 1, 60, 3600, 86400}, null);
        ValueUnitPair.registerUnits(Length.class, Length.UNIT_M,
            new String[] {Length.UNIT_UM, Length.UNIT_MM, Length.UNIT_CM, Length.UNIT_M, Length.UNIT_KM},
            new double[] {1e-6, 1e-3, 1e-2, 1, 1e3},
            new String[] {Length.UNIT_UM, Length.UNIT_MM, Length.UNIT_M, Length.UNIT_KM});
        ValueUnitPair.registerUnits(Speed.class, Speed.UNIT_KM_S,
            new String[] {Speed.UNIT_M_S, Speed.UNIT_KM_S}, new double[] {1e-3, 1}, null);
        String[] jansky = {Flux.UNIT_UJY, Flux.UNIT_MJY, Flux.UNIT_JY};
        double[] janskyFactors = {1e-6, 1e-3, 1};
        ValueUnitPair.registerUnits(Flux.class, Flux.UNIT_JY, jansky, janskyFactors, null);
        ValueUnitPair.registerUnits(Sensitivity.class, Sensitivity.UNIT_JY, jansky, janskyFactors, null);
        ValueUnitPair.registerUnits(Temperature.class, Temperature.UNIT_K,
            new String[] {Temperature.UNIT_MK, Temperature.UNIT_K}, new double[] {1e-3, 1}, null);
        // DataRate defaults to MB/s and StorageVolume below to GB; DataRate.getStorageVolume moves
        // between them by way of B/s and B.
        ValueUnitPair.registerUnits(DataRate.class, DataRate.UNIT_MB_S,
            new String[] {DataRate.UNIT_B_S, DataRate.UNIT_KB_S, DataRate.UNIT_MB_S, DataRate.UNIT_GB_S},
            new double[] {1e-6, 1e-3, 1, 1e3}, null);
        ValueUnitPair.registerUnits(StorageVolume.class, StorageVolume.UNIT_GB,
            new String[] {StorageVolume.UNIT_B, StorageVolume.UNIT_KB, StorageVolume.UNIT_MB, StorageVolume.UNIT_GB, StorageVolume.UNIT_TB},
            new double[] {1e-9, 1e-6, 1e-3, 1, 1e3}, null);
        // A year of 365.25 days, 31,557,600 s, for the per-second units below.
        double year = 365.25 * 86400;
        // With mas/yr as the default, 1 arcsec/yr is 1e3 mas/yr, 1 mas/day is 365.25 mas/yr, and 1
        // deg/s is 3.6e6 mas times 31,557,600 s, about 1.136e14 mas/yr.
        ValueUnitPair.registerUnits(AngularVelocity.class, AngularVelocity.UNIT_MAS_YR,
            new String[] {AngularVelocity.UNIT_MAS_YR, AngularVelocity.UNIT_ARCSEC_YR, AngularVelocity.UNIT_MAS_DAY,
                          AngularVelocity.UNIT_ARCSEC_DAY, AngularVelocity.UNIT_ARCSEC_S, AngularVelocity.UNIT_DEG_DAY,
                          AngularVelocity.UNIT_DEG_S},
            new double[] {1, 1e3, 365.25, 365.25e3, 1e3 * year, 3.6e6 * 365.25, 3.6e6 * year}, null);
    }
}
