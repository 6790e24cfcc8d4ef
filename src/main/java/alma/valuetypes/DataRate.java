package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * A data rate.
 */
public class DataRate extends AbstractDoubleWithUnit
{
    public static final String UNIT_B_S = "B/s";
    public static final String UNIT_KB_S = "kB/s";
    public static final String UNIT_MB_S = "MB/s";
    public static final String UNIT_GB_S = "GB/s";

    public DataRate()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static DataRate createDataRate()
    {
        return new DataRate();
    }

    public static DataRate createDataRate(double content, String unit)
    {
        DataRate v = new DataRate();
        v.setContentAndUnit(content, unit);
        return v;
    }

    /** @return the data stored at this rate during the time, in GB */
    public StorageVolume getStorageVolume(Time time)
    {
        StorageVolume v = StorageVolume.createStorageVolume(
            getContentInUnits(UNIT_B_S) * time.getContentInUnits(Time.UNIT_S), StorageVolume.UNIT_B);
        v.convertToUnit(StorageVolume.UNIT_GB);
        return v;
    }

    public DataRate deepCopy()
    {
        return (DataRate) super.deepCopy();
    }
}
