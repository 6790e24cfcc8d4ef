package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * An amount of stored data.
 */
public class StorageVolume extends AbstractDoubleWithUnit
{
    public static final String UNIT_B = "B";
    public static final String UNIT_KB = "kB";
    public static final String UNIT_MB = "MB";
    public static final String UNIT_GB = "GB";
    public static final String UNIT_TB = "TB";

    public StorageVolume()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static StorageVolume createStorageVolume()
    {
        return new StorageVolume();
    }

    public static StorageVolume createStorageVolume(double content, String unit)
    {
        StorageVolume v = new StorageVolume();
        v.setContentAndUnit(content, unit);
        return v;
    }

    /** @return the rate at which this volume is written during the time, in MB/s */
    public DataRate divide(Time time)
    {
        DataRate r = DataRate.createDataRate(
            getContentInUnits(UNIT_B) / time.getContentInUnits(Time.UNIT_S), DataRate.UNIT_B_S);
        r.convertToUnit(DataRate.UNIT_MB_S);
        return r;
    }

    public StorageVolume deepCopy()
    {
        return (StorageVolume) super.deepCopy();
    }
}
