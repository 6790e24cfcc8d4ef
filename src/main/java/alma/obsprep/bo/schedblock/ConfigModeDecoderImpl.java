/*
 * Translates between correlator configuration mode numbers and what each mode means: bandwidth,
 * channel count, bit width, oversampling, polarization products and filter. The constructor fills
 * a fixed table of rows. From that table it derives a map keyed by mode number and sorted sets of
 * known values. All of these sit in static fields that every instance shares and that each
 * construction rebuilds with the same contents. Per-mode getters validate the number with
 * checkMode and then read the row from the map. findMode goes the other way, scanning the table to
 * turn an attribute combination into a mode number.
 */
package alma.obsprep.bo.schedblock;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Table bandwidths are kept in MHz as doubles, while the interface methods take and return GHz as
 * floats, so each crossing between the two multiplies or divides by 1000.
 */
public class ConfigModeDecoderImpl implements ConfigModeDecoder
{
    /**
     * Holds every row in insertion order, including the placeholder for mode 0; findMode scans it
     * in this order and returns the first match, and setup iterates it to build the map and sets.
     */
    static ArrayList<EmbededCorrConfigMode> m_table;
    /**
     * Lookup from mode number to row, filled from m_table; it also holds the mode 0 placeholder,
     * so the public getters call checkMode first and neither mode 0 nor an unknown number reaches
     * it.
     */
    static TreeMap<Integer, EmbededCorrConfigMode> modeMap;
    /**
     * Mode numbers 1 to 145, one per non-placeholder row; checkMode accepts a number only if it is
     * in this set.
     */
    static TreeSet<Integer> knownModesSet;
    /**
     * Distinct nominal channel counts in ascending order; getKnownChannels copies these into its
     * array.
     */
    static TreeSet<Integer> knownNominalChannelsSet;
    /**
     * Distinct channel counts after the TFB derating, ascending; TDM rows contribute their nominal
     * count unchanged.
     */
    static TreeSet<Integer> knownEffectiveChannelsSet;
    /**
     * Distinct nominal table bandwidths in MHz, ascending; getKnownNominalBandwidths copies these
     * as floats.
     */
    static TreeSet<Double> knownNominalBandwidthsSet;
    /**
     * Distinct bandwidths in MHz after the TFB derating, ascending.
     */
    static TreeSet<Double> knownEffectiveBandwidthsSet;
    /**
     * Distinct values of nominal bandwidth divided by nominal channels, in MHz, ascending.
     */
    static TreeSet<Double> knownResolutionsSet;

    /**
     * Per-instance array built from knownNominalChannelsSet on the first call to getKnownChannels;
     * null means not yet built, and once built the same array object is returned on every later
     * call.
     */
    private long[] knownChannels = null;
    /**
     * Per-instance array built from knownModesSet on the first call to getKnownModes; null until
     * then.
     */
    private int[] knownModes = null;
    /**
     * Per-instance array built from knownNominalBandwidthsSet on the first call to
     * getKnownNominalBandwidths; null until then.
     */
    private float[] knownNominalBandwidths = null;

    /**
     * Constructor
     */
    public ConfigModeDecoderImpl()
    {
        // Because setup writes static fields, constructing any instance rebuilds the table, map
        // and sets that all instances read. The rebuilt contents are identical each time, so
        // instances created earlier see the same values through the replacements.
        setup();
    }


    private void setup() 
    {
        // A fresh list replaces any table left by an earlier construction, so a second
        // construction does not append every row a second time.
        m_table = new ArrayList<EmbededCorrConfigMode>();

        //Add all known values in the known config mode list
        //This is a row major matrix of BW versus channels versus correlator modes
        m_table.add(new EmbededCorrConfigMode(  0,     0.00,     0, null,     false, null,                 null ) );
        // The placeholder row above holds mode 0 with zero bandwidth, zero channels and null bits,
        // polarization and filter. Rows go in ascending mode order with no gaps, so each row's
        // list index equals its mode number. Modes 1 to 63 are 2x2 bits and not oversampled, 64 to
        // 101 are 2x2 oversampled, 102 to 139 are 4x4, and 140 to 145 use the TDM filter. Within
        // each polarization group bandwidth descends.
        m_table.add(new EmbededCorrConfigMode(  1,  2000.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  2,  1000.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  3,  1000.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  4,   500.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  5,   500.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  6,   500.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  7,   250.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  8,   250.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(  9,   250.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 10,   250.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 11,   125.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 12,   125.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 13,   125.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 14,   125.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 15,    62.50,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 16,    62.50,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 17,    62.50,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 18,    62.50,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 19,  2000.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 20,  1000.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 21,  1000.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 22,   500.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 23,   500.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 24,   500.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 25,   250.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 26,   250.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 27,   250.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 28,   250.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 29,   125.00,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 30,   125.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 31,   125.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 32,   125.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 33,    62.50,  8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 34,    62.50,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 35,    62.50,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 36,    62.50,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 37,  2000.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 38,  1000.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 39,   500.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 40,   500.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 41,   250.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 42,   250.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 43,   250.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 44,   125.00,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 45,   125.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 46,   125.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 47,   125.00,   512, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 48,    62.50,  4096, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 49,    62.50,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 50,    62.50,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 51,    62.50,   512, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 52,  2000.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 53,  1000.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 54,   500.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 55,   250.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 56,   250.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 57,   125.00,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 58,   125.00,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 59,   125.00,   512, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 60,    62.50,  2048, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 61,    62.50,  1024, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 62,    62.50,   512, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 63,    62.50,   256, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        // The oversampled 2x2 rows start here. They add a 31.25 MHz bandwidth, which no
        // non-oversampled 2x2 row offers, and at the wider bandwidths they list half the channels
        // of the matching non-oversampled row, e.g. 4096 here against 8192 for mode 1.
        m_table.add(new EmbededCorrConfigMode( 64,  2000.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 65,  1000.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 66,   500.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 67,   250.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 68,   125.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 69,    62.50,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 70,    31.25,  8192, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 71,    31.25,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 72,    31.25,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 73,    31.25,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 74,  2000.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 75,  1000.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 76,   500.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 77,   250.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 78,   125.00,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 79,    62.50,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 80,    31.25,  8192, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 81,    31.25,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 82,    31.25,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 83,    31.25,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 84,  1000.00,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 85,   500.00,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 86,   250.00,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 87,   125.00,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 88,    62.50,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 89,    31.25,  4096, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 90,    31.25,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 91,    31.25,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 92,    31.25,   512, eBits.BITS_2x2, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 93,  1000.00,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 94,   500.00,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 95,   250.00,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 96,   125.00,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 97,    62.50,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 98,    31.25,  2048, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode( 99,    31.25,  1024, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(100,    31.25,   512, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(101,    31.25,   256, eBits.BITS_2x2, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        // The 4x4 rows start here. None of them lists more than 2048 channels, compared with up to
        // 8192 for the 2x2 rows.
        m_table.add(new EmbededCorrConfigMode(102,  2000.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(103,  1000.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(104,   500.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(105,   250.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(106,   125.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(107,    62.50,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(108,  2000.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(109,  1000.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(110,   500.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(111,   250.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(112,   125.00,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(113,    62.50,  2048, eBits.BITS_4x4, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(114,  1000.00,  1024, eBits.BITS_4x4, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(115,   500.00,  1024, eBits.BITS_4x4, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(116,   250.00,  1024, eBits.BITS_4x4, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(117,   125.00,  1024, eBits.BITS_4x4, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(118,    62.50,  1024, eBits.BITS_4x4, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(119,   125.00,   512, eBits.BITS_4x4, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(120,    62.50,   512, eBits.BITS_4x4, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(121,  1000.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(122,   500.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(123,   250.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(124,   125.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(125,    62.50,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(126,    31.25,  2048, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(127,  1000.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(128,   500.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(129,   250.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(130,   125.00,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(131,    62.50,  1024, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(132,    31.25,  2048, eBits.BITS_4x4, true, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(133,   500.00,   512, eBits.BITS_4x4, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(134,   250.00,   512, eBits.BITS_4x4, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(135,   125.00,   512, eBits.BITS_4x4, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(136,    62.50,   512, eBits.BITS_4x4, true, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        // Mode 137 sits among the oversampled 4x4 rows but has overSampled false. findMode matches
        // on the flag, not on position, so its place in the list does not change lookups.
        m_table.add(new EmbededCorrConfigMode(137,    31.25,  1024, eBits.BITS_4x4, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(138,    62.50,   256, eBits.BITS_4x4, true, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        m_table.add(new EmbededCorrConfigMode(139,    31.25,   512, eBits.BITS_4x4, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TFB ) );
        // The TDM rows all use 2000 MHz with 64 to 256 channels and mix 3x3 and 2x2 bits. Because
        // their filter is not TFB, their effective bandwidth and channels equal the nominal ones.
        m_table.add(new EmbededCorrConfigMode(140,  2000.00,    64, eBits.BITS_3x3, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TDM ) );
        m_table.add(new EmbededCorrConfigMode(141,  2000.00,    64, eBits.BITS_3x3, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TDM ) );
        m_table.add(new EmbededCorrConfigMode(142,  2000.00,   128, eBits.BITS_2x2, false, ePolarization.POLZ_DOUBLE,   eFilterMode.FILTER_TDM ) );
        m_table.add(new EmbededCorrConfigMode(143,  2000.00,    64, eBits.BITS_2x2, false, ePolarization.POLZ_FULL,     eFilterMode.FILTER_TDM ) );
        m_table.add(new EmbededCorrConfigMode(144,  2000.00,   256, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TDM ) );
        m_table.add(new EmbededCorrConfigMode(145,  2000.00,   256, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_Y, eFilterMode.FILTER_TDM ) );

        //Map the modes to config
        modeMap = new TreeMap<Integer, EmbededCorrConfigMode>();
        // Each row is stored under its mode number, so the map ends with 146 entries including 0.
        // If two rows ever shared a number, the later would replace the earlier here while
        // findMode would still return the earlier, so mode numbers must stay unique.
        for (EmbededCorrConfigMode mode : m_table)
            modeMap.put(mode.mode, mode);

        knownModesSet = new TreeSet<Integer>();
        knownNominalChannelsSet = new TreeSet<Integer>();
        knownEffectiveChannelsSet = new TreeSet<Integer>();
        knownNominalBandwidthsSet = new TreeSet<Double>();
        knownEffectiveBandwidthsSet = new TreeSet<Double>();
        knownResolutionsSet= new TreeSet<Double>();
        // One pass fills all six sets; TreeSet keeps a single sorted copy of each value, so the
        // many rows with, say, 1024 channels add one entry.
        for (EmbededCorrConfigMode mode : m_table) {
            // Skipping the placeholder keeps mode 0, zero channels and zero bandwidth out of the
            // known lists. It also keeps NaN out of the resolution set, since that row's
            // resolution would be 0.0/0.
            if (mode.mode == 0) continue;

            knownModesSet.add(mode.mode);
            knownNominalChannelsSet.add(mode.channels);
            // For TFB rows the count is derated by 15/16, e.g. 8192 becomes 7680 and 256 becomes
            // 240; for TDM rows, 64 stays 64.
            knownEffectiveChannelsSet.add(mode.getEffectiveChannels());
            knownNominalBandwidthsSet.add(mode.bandWidth);
            // For example a 62.5 MHz TFB row contributes 58.59375 MHz, and a 2000 MHz TDM row
            // contributes 2000.
            knownEffectiveBandwidthsSet.add(mode.getEffectiveBandwidth());
            // For example mode 1 contributes 2000/8192 = 0.244140625 MHz.
            knownResolutionsSet.add(mode.getResolutionMHz());
        }
    }

    /**
     * Returns the correlator percentage for the given values
     */
    public double correlatorPercentage(int[] values) throws ConfigModeException
    {
        //TODO : Parse the values

        return 0.0;
    }

    /**
     * Returns the mode number of the first table row whose channels, bits, oversampling flag,
     * filter, bandwidth and polarization all equal the arguments, and throws ConfigModeException
     * when no row matches. The bandwidth argument is in GHz and is scaled to MHz before
     * comparison. The placeholder row can only match when the channel count and bandwidth are zero
     * and bits, polarization and filter are all null, and then 0 is returned.
     */
    public int findMode(float bandwidthGHz, long channels, eBits bits, boolean overSampled, ePolarization polarization, eFilterMode filterMode) throws ConfigModeException
    {
      for (EmbededCorrConfigMode mode : m_table) {
          // The long channel argument is compared with the int field by widening, and bits, filter
          // and polarization are compared by reference. The bandwidth product is computed in float
          // and then compared against the double within 0.00001 MHz. Every table bandwidth in GHz
          // is a power of two (2 down to 0.03125), so for example 0.0625f * 1000.0f is exactly
          // 62.5 and matches. A value that is not exact in float, or is off by more than the
          // tolerance, finds no row.
          if (channels == mode.channels  &&
              (bits == mode.bits) &&
              (overSampled == mode.overSampled) &&
              (filterMode == mode.filter) &&
              (Math.abs(bandwidthGHz*1000.0f-mode.bandWidth)<0.00001)  && //Can't do == with doubles
              (polarization == mode.polarizationProducts) )
              return mode.mode; //return mode if found
      }

      // The message lists every argument, with the bandwidth shown in MHz from the same float
      // product, e.g. "BW=62.5MHz,CH=1024,...", so a caller can see which combination has no row.
      StringBuffer buffer = new StringBuffer();
      buffer.append("BW="+bandwidthGHz*1000.0f+"MHz,").append("CH="+channels+",").append("bits="+bits+",").append("OS="+overSampled+",").append("PP="+polarization+",").append("filter="+filterMode);
      throw new ConfigModeException("Unsupported combination : " + buffer.toString());
    }

    /**
     * Plain map lookup that returns null for a number not in the table and returns the placeholder
     * row for 0. It applies no validation, so callers must run checkMode before using the result.
     */
    private EmbededCorrConfigMode getCorrConfigMode(int mode) 
    {
        return modeMap.get(mode);
    }

    public eBits getBits(int mode) throws ConfigModeException 
    {
        // checkMode must come first: an unknown number would otherwise give a null row and a
        // NullPointerException, and 0 would return the placeholder's null bits instead of an
        // exception. Each getter below follows the same order.
        checkMode(mode);
        return getCorrConfigMode(mode).bits;
    }

    public long getChannels(int mode) throws ConfigModeException 
    {
        checkMode(mode);
        // The int channel count widens to long on return.
        return getCorrConfigMode(mode).channels;
    }

    public float getEffectiveBandwidthGHz(int mode) throws ConfigModeException
    {
        checkMode(mode);
        // The cast applies to the double returned by getEffectiveBandwidth, and the division by
        // 1000 then happens in float. For example mode 15 gives 62.5 * 15/16 = 58.59375 MHz, which
        // becomes 0.05859375 GHz.
        return (float)getCorrConfigMode(mode).getEffectiveBandwidth()/1000;
    }

    public float getNominalBandwidthGHz(int mode) throws ConfigModeException
    {
        checkMode(mode);
        // Here the division is done in double and only the quotient is cast, e.g. mode 70 gives
        // 31.25/1000 = 0.03125 GHz.
        return (float)(getCorrConfigMode(mode).bandWidth/1000.0);
    }

    public float getEffectiveResolutionGHz(int mode) throws ConfigModeException
    {
        checkMode(mode);
        // The value is nominal bandwidth over nominal channels, not the derated ones. For example
        // mode 1 gives 2000/8192 = 0.244140625 MHz, returned as 0.000244140625 GHz.
        return (float)getCorrConfigMode(mode).getResolutionMHz()/1000;
    }

    public eFilterMode getFilterMode(int mode) throws ConfigModeException 
    {
        checkMode(mode);
        return getCorrConfigMode(mode).filter;
    }
    
    public ePolarization getPolarizationProducts(int mode) throws ConfigModeException 
    {
        checkMode(mode);
        return getCorrConfigMode(mode).polarizationProducts;
    }

    public boolean isOversampled(int mode) throws ConfigModeException
    {
        checkMode(mode);
        return getCorrConfigMode(mode).overSampled;
    }

    /**
     * Returns the distinct nominal channel counts in ascending order: 64, 128, 256, 512, 1024,
     * 2048, 4096 and 8192. The array is built once per instance and the same object is returned on
     * every later call.
     */
    public long[] getKnownChannels()
    {
        Set<Integer>set = knownNominalChannelsSet;

        // The size check only happens on the first call; later calls skip copying even if another
        // construction has since replaced the static set, whose contents are the same.
        if (knownChannels==null)
        {
            knownChannels = new long[set.size()];
            int i = 0;
            for (Integer value : set) {
                // Each Integer is unboxed and widened to long as it is stored.
                knownChannels[i++] = value;
            }
        }
        return knownChannels;
    }

    /**
     * Returns the 145 valid mode numbers 1 to 145 in ascending order, built once per instance from
     * knownModesSet and returned as the same array afterwards.
     */
    public int[] getKnownModes()
    {
        Set<Integer>set = knownModesSet;

        if (knownModes==null)
        {
            knownModes = new int[set.size()];
            int i = 0;
            for (Integer value : set) {
                knownModes[i++] = value;
            }
        }
        return knownModes;
    }

    /**
     * Returns the seven distinct nominal bandwidths in MHz, ascending from 31.25 to 2000, built
     * once per instance and returned as the same array afterwards. Unlike the per-mode getters it
     * reports MHz, not GHz.
     */
    public float[] getKnownNominalBandwidths()
    {
        Set<Double>set = knownNominalBandwidthsSet;

        if (knownNominalBandwidths==null)
        {
            knownNominalBandwidths = new float[set.size()];
            int i = 0;
            for (Double value : set) {
                // Each of these bandwidths has a binary fraction, so narrowing to float keeps it
                // exact.
                knownNominalBandwidths[i++] = value.floatValue();
            }
        }
        return knownNominalBandwidths;
    }

    /**
     * Throws ConfigModeException for zero, for negatives and for any number not in knownModesSet.
     * Mode 0 is rejected even though it has a row in modeMap, so the placeholder is never handed
     * out by the getters.
     */
    private void checkMode(int mode) throws ConfigModeException 
    {
        //Check for validity of mode
        if (mode <= 0 || !knownModesSet.contains(mode))
            throw new ConfigModeException("Unknown mode : " + mode);
    }

    /**
     * Represents a Correlator configuration mode
     */
     private class EmbededCorrConfigMode
     {
        /**
         * TFB dropoff effect derates bandwidth and channels by a factor of (1 - 1/16)
         */
        private static final double CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION = 16.0;
        /**
         * The Mode mode, an integer enumerated to represent a specific configuration
         */
        int mode;
        /**
         * The band width, represented in MHz.
         */
        double bandWidth; //MHz - effective bandwidth is derated for TFB type
        /**
         * The number of channels. Represents A.K.A. the nominal channels
         */
        int channels;
        /**
         * Number of the correlator bit-widths to be used
         */
        eBits bits; //number of bits
        /**
         * Is used to specify whether or not this is an over-sampled correlator configuration
         */
        boolean overSampled;
        /**
         * Inidcates the polarization products required from the correlator
         */
        ePolarization polarizationProducts;  // the polarization products required
        /**
         * Is a desired filter to be used, e.g. TDM or TFB 
         */
        eFilterMode filter;         // the filter used

        /**
         * Creates a new EmbededCorrConfigMode object.
         *
         * @param mode mode
         * @param bandWidth band width
         * @param channels channels
         * @param bits bits
         * @param overSampled over sampled
         * @param polarizationProducts polarization products
         * @param filter filter
         */
        private EmbededCorrConfigMode( int mode, double bandWidth,              int channels, 
                                eBits bits,       boolean overSampled,    ePolarization polarizationProducts,
                                eFilterMode filter )
        {
            // Values are stored as given with no checks. The placeholder row passes null for bits,
            // polarization and filter, and findMode and the getters read these fields directly.
            this.mode = mode;
            this.bandWidth = bandWidth;
            this.channels = channels;
            this.bits = bits;
            this.overSampled = overSampled;
            this.polarizationProducts = polarizationProducts;
            this.filter = filter;
        }

        /**
         * used to get the effective bandwidth (but this depends upon the filter being used)
         *
         * @return The effective bandwidth
         */
        public double getEffectiveBandwidth()
        {
            // Under TFB the nominal bandwidth is scaled by (16 - 1)/16 = 0.9375, e.g. 2000 MHz
            // becomes 1875 MHz. TDM rows, and the placeholder with its null filter, return the
            // nominal bandwidth unchanged.
            if (filter == eFilterMode.FILTER_TFB)
                return bandWidth*((CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION-1)/CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION); //Bandwidth is derated due to the droppoff effect
            else
                return bandWidth;
        }

        /**
         * used to get the number of channels 
         *
         * @return The number of channels available
         */
        public int getEffectiveChannels()
        {
            // The same 0.9375 factor is applied in double and truncated toward zero by the int
            // cast. Every TFB channel count in the table is a multiple of 16 (the smallest is 256,
            // giving 240), so no fraction is lost for these rows.
            if (filter == eFilterMode.FILTER_TFB)
                return (int)(channels*((CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION-1)/CORR_CONFIG_MODE_TFB_DROPOFF_FRACTION)); //Channel total is derated due to the droppoff effect
            else
                return channels;
        }

        /**
         * Used to work out the actual resolution of the correlator for this given configuration
         *
         * @return The resolution is a double
         */
        public double getResolutionMHz()
        {
            // Divides the nominal bandwidth by the nominal channel count, with no derating for
            // TFB. For example mode 101 gives 31.25/256 = 0.1220703125 MHz. For the placeholder
            // row it would give 0.0/0 = NaN, which is why setup skips that row.
            return bandWidth/(double)channels;
        }

     }
}
