/*
 * Common base of the baseline and ACA correlator configurations: it keeps the settings both share
 * in the Castor object and leaves the baseband list to each subclass. Subclass factories pass a
 * fresh Castor object through withDefaults and then add their own parts. withDefaults takes the
 * mode values from the getKnown...List arrays by position, so reordering those arrays changes the
 * defaults. Getters and setters read and write the Castor object directly.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.AbstractCorrelatorConfigurationT;
import alma.entity.xmlbinding.valuetypes.TimeT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Time;

/**
 * What every correlator configuration has: the integration and channel-average durations, the
 * data saved after atmospheric phase correction, the accumulation and LO offsetting modes, the
 * Walsh functions and one configuration per baseband.
 */
public abstract class AbstractCorrelatorConfiguration extends BusinessObject implements CompositionChild {

    protected AbstractCorrelatorConfiguration(AbstractCorrelatorConfigurationT castor) {
        super(castor);
    }

    /** The common defaults: 6.048 s integrations of 1.008 s channel averages, both APC data sets. */
    protected static <T extends AbstractCorrelatorConfigurationT> T withDefaults(T castor) {
        // time stores seconds, so the 6.048 s integration is six 1.008 s channel averages.
        castor.setIntegrationDuration(time(6.048));
        castor.setChannelAverageDuration(time(1.008));
        // Index 2 is "AP_CORRECTED AP_UNCORRECTED", the space-separated pair that keeps both data
        // sets.
        castor.setAPCDataSets(getKnownAPCDataSetsList()[2]);
        // Index 0 picks NORMAL here, and index 0 on the next line picks NONE for LO offsetting.
        castor.setCAM(getKnownCAMList()[0]);
        castor.setLOOffsettingMode(getKnownLOOffsettingModeList()[0]);
        return castor;
    }

    /**
     * Builds a TimeT in seconds from a plain number; every duration default in these classes goes
     * through it.
     */
    protected static TimeT time(double seconds) {
        TimeT t = new TimeT();
        t.setContentAndUnit(seconds, Time.UNIT_S);
        return t;
    }

    @Override
    public AbstractCorrelatorConfigurationT getCastorObject() {
        return (AbstractCorrelatorConfigurationT) castorObject;
    }

    /**
     * Returns a new array on each call, so callers may change it, but withDefaults depends on the
     * order of its entries.
     */
    public static String[] getKnownAPCDataSetsList() {
        return new String[] {"AP_CORRECTED", "AP_UNCORRECTED", "AP_CORRECTED AP_UNCORRECTED"};
    }

    public static String[] getKnownCAMList() {
        return new String[] {"NORMAL", "FAST"};
    }

    public static String[] getKnownLOOffsettingModeList() {
        return new String[] {"NONE", "TWO_LOS", "THREE_LOS"};
    }

    public Time getIntegrationDuration() {
        return getCastorObject().getIntegrationDuration();
    }

    public Time getChannelAverageDuration() {
        return getCastorObject().getChannelAverageDuration();
    }

    /**
     * By default this is the space-separated pair; the setter stores what it is given without
     * checking it against the known list.
     */
    public String getAPCDataSets() {
        return getCastorObject().getAPCDataSets();
    }

    public void setAPCDataSets(String sets) {
        getCastorObject().setAPCDataSets(sets);
    }

    public String getCAM() {
        return getCastorObject().getCAM();
    }

    public void setCAM(String cam) {
        getCastorObject().setCAM(cam);
    }

    public String getLOOffsettingMode() {
        return getCastorObject().getLOOffsettingMode();
    }

    public void setLOOffsettingMode(String mode) {
        getCastorObject().setLOOffsettingMode(mode);
    }

    public boolean getEnable90DegreeWalshFunction() {
        return getCastorObject().getEnable90DegreeWalshFunction();
    }

    public void setEnable90DegreeWalshFunction(boolean enable) {
        getCastorObject().setEnable90DegreeWalshFunction(enable);
    }

    public boolean getEnable180DegreeWalshFunction() {
        return getCastorObject().getEnable180DegreeWalshFunction();
    }

    public void setEnable180DegreeWalshFunction(boolean enable) {
        getCastorObject().setEnable180DegreeWalshFunction(enable);
    }

    /** The configurations of the basebands, in order. */
    public abstract AbstractBaseBandConfig[] getBaseBandConfig();
}
