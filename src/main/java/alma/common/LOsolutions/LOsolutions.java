package alma.common.LOsolutions;

import alma.Control.DSBbasebandSpec;
import alma.Control.LO2Parameters;
import alma.Control.SSBbasebandSpec;
import alma.Control.SkyFreqSideband;
import alma.Control.TuningParameters;
import alma.ReceiverBandMod.ReceiverBand;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Local-oscillator tuning solutions: from the sky frequencies asked of each baseband to the
 * TuningParameters that put every one of them inside the band's IF window. Subclasses give the LO
 * and IF limits of one system and may edit the solutions found. All frequencies are in Hz.
 * <p>
 * The first LO is LO1 = coldMultiplier * LO driver + intermediateLO. A sky frequency in the upper
 * sideband lies at LO1 + IF, one in the lower sideband at LO1 - IF. Each baseband's second LO
 * moves its IF to the frequency the baseband asks for.
 */
public class LOsolutions {
    /** Offset of the LO driver from the photonic reference it locks to (the FLOOG). */
    static final double FLOOG_HZ = 31.5e6;
    /** Spacing of the reference comb the second LOs lock to. */
    static final double LO2_COMB_HZ = 125.0e6;

    /**
     * Limits of the bands this class knows: sky low, sky high, IF low, IF high, LO driver low, LO
     * driver high, cold multiplier. Other bands have no frequencies, so they give no solution.
     */
    private static final Map<Band, double[]> LIMITS = new EnumMap<Band, double[]>(Band.class);
    static {
        LIMITS.put(Band.Band3, new double[] {84.0e9, 116.0e9, 4.0e9, 8.0e9, 92.0e9, 108.0e9, 1});
        LIMITS.put(Band.Band6, new double[] {211.0e9, 275.0e9, 4.5e9, 10.0e9, 221.0e9 / 3, 265.0e9 / 3, 3});
    }

    protected String systemName = "";
    protected Vector<TuningParameters> tuningSolutions = new Vector<TuningParameters>();
    protected Logger logger;

    public LOsolutions(Logger logger) {
        this.logger = logger;
    }

    public LOsolutions() {
        this(Logger.getLogger(LOsolutions.class.getName()));
    }

    /**
     * Solves for single-sideband requests, one per baseband in baseband order; an unused baseband
     * has sky frequency 0. Returns the number of solutions.
     */
    public int solve(ReceiverBand band, SSBbasebandSpec[] specs) throws Exception {
        Vector<BasebandInfo> bbinfo = new Vector<BasebandInfo>();
        for (int i = 0; i < specs.length; i++)
            bbinfo.add(new BasebandInfo(specs[i], i));
        return solve(band, bbinfo);
    }

    /** Solves for requests of the upper and lower sideband of each baseband. */
    public int solve(ReceiverBand band, DSBbasebandSpec[] specs) throws Exception {
        Vector<BasebandInfo> bbinfo = new Vector<BasebandInfo>();
        for (int i = 0; i < specs.length; i++)
            bbinfo.add(new BasebandInfo(specs[i], i));
        return solve(band, bbinfo);
    }

    public int numberOfSolutions() {
        return tuningSolutions.size();
    }

    /** The solutions come best score first. */
    public TuningParameters solution(int i) {
        return tuningSolutions.elementAt(i);
    }

    /**
     * Tries every sideband choice of the used basebands; each choice that leaves a common LO1 range
     * gives two solutions (driver locked below and above its reference), then editSolutions runs.
     */
    int solve(ReceiverBand receiverBand, Vector<BasebandInfo> bbinfo) throws Exception {
        if (bbinfo.size() > numLO())
            throw new Exception(systemName + ": " + bbinfo.size() + " basebands but " + numLO() + " LOs");
        tuningSolutions = new Vector<TuningParameters>();
        Band band = Band.band(receiverBand);
        Vector<BasebandInfo> used = BasebandInfo.basebandVec(bbinfo, SidebandSelect.Both);
        FreqRange sky = new FreqRange();
        for (FreqBBindex freq : BasebandInfo.freqBBindexVec(used))
            sky.add(freq.skyFreqHz);
        FreqRange edges = new FreqRange(bandLowFreq(band), bandHighFreq(band));
        if (edges.isWithin(sky.low) && edges.isWithin(sky.high))
            addSolutions(receiverBand, band, used, new SidebandSelect[used.size()], 0);
        tuningSolutions.sort((a, b) -> Double.compare(b.score, a.score));
        for (int i = 0; i < tuningSolutions.size(); i++)
            tuningSolutions.elementAt(i).index = (short) i;
        logger.fine(systemName + " " + band + ", sky " + sky + " GHz: " + numberOfSolutions() + " LO solutions");
        editSolutions(bbinfo, true);
        return numberOfSolutions();
    }

    /** Gives used baseband k each sideband it asks for and the band delivers, then goes on with k + 1. */
    private void addSolutions(ReceiverBand receiverBand, Band band, Vector<BasebandInfo> used, SidebandSelect[] side, int k) {
        if (k == used.size()) {
            FreqRange lo1 = lo1Range(band, used, side);
            if (lo1.isValidIntersection())
                addSolution(receiverBand, band, used, side, (lo1.low + lo1.high) / 2);
            return;
        }
        SidebandSelect wanted = used.elementAt(k).sbSelect;
        SB delivered = sb(band);
        for (SidebandSelect s : new SidebandSelect[] {SidebandSelect.Upper, SidebandSelect.Lower, SidebandSelect.Both}) {
            boolean asked = wanted == s || (wanted == SidebandSelect.Either && s != SidebandSelect.Both);
            boolean available = delivered == SB.DSB || (delivered == SB.USB ? s == SidebandSelect.Upper : s == SidebandSelect.Lower);
            if (asked && available) {
                side[k] = s;
                addSolutions(receiverBand, band, used, side, k + 1);
            }
        }
    }

    /** The LO1 range that the LO driver reaches and that puts every chosen sky frequency in the IF window. */
    private FreqRange lo1Range(Band band, Vector<BasebandInfo> used, SidebandSelect[] side) {
        double ifLow = IFlowFreq(band), ifHigh = IFhighFreq(band);
        FreqRange lo1 = new FreqRange(coldMultiplier(band) * lodriverLowFreq(band) + intermediateLO(band),
                                      coldMultiplier(band) * lodriverHighFreq(band) + intermediateLO(band));
        for (int k = 0; k < used.size(); k++) {
            BasebandInfo bb = used.elementAt(k);
            FreqRange range;
            if (side[k] == SidebandSelect.Both) {
                // both sidebands at once: LO1 midway, the same IF on either side
                double halfGap = (bb.upper.skyFreqHz - bb.lower.skyFreqHz) / 2;
                range = halfGap >= ifLow && halfGap <= ifHigh ? new FreqRange(bb.lower.skyFreqHz + halfGap) : new FreqRange();
            } else if (side[k] == SidebandSelect.Upper) {
                range = new FreqRange(bb.upper.skyFreqHz - ifHigh, bb.upper.skyFreqHz - ifLow);
            } else {
                range = new FreqRange(bb.lower.skyFreqHz + ifLow, bb.lower.skyFreqHz + ifHigh);
            }
            lo1 = lo1.intersection(range);
        }
        return lo1;
    }

    /**
     * Adds the pair of solutions for LO1. The weighted error is the weighted mean distance of the
     * basebands' IFs from the middle of the IF window, in half window widths; score = 1 - error.
     */
    private void addSolution(ReceiverBand receiverBand, Band band, Vector<BasebandInfo> used, SidebandSelect[] side, double lo1) {
        double ifMiddle = (IFlowFreq(band) + IFhighFreq(band)) / 2;
        double ifHalfWidth = (IFhighFreq(band) - IFlowFreq(band)) / 2;
        LO2Parameters[] lo2 = new LO2Parameters[numLO()];
        for (int i = 0; i < lo2.length; i++)
            lo2[i] = new LO2Parameters(0.0, 0.0, false, SkyFreqSideband.USB, false);
        boolean[] selectUSB = {true, true};
        double error = 0.0, weights = 0.0;
        for (int k = 0; k < used.size(); k++) {
            BasebandInfo bb = used.elementAt(k);
            SSBbasebandInfo ssb = side[k] == SidebandSelect.Lower ? bb.lower : bb.upper;
            double ifHz = Math.abs(ssb.skyFreqHz - lo1);
            double dyto = ifHz + ssb.ifFreqHz;
            double offset = dyto - LO2_COMB_HZ * Math.floor(dyto / LO2_COMB_HZ);
            boolean high = offset > LO2_COMB_HZ / 2;
            SkyFreqSideband sideband = side[k] == SidebandSelect.Both ? SkyFreqSideband.DSB
                : side[k] == SidebandSelect.Lower ? SkyFreqSideband.LSB : SkyFreqSideband.USB;
            lo2[bb.index] = new LO2Parameters(dyto, high ? LO2_COMB_HZ - offset : offset, high, sideband, true);
            if (side[k] == SidebandSelect.Lower)
                selectUSB[bb.index < 2 ? 0 : 1] = false;
            error += bb.weight() * Math.abs(ifHz - ifMiddle) / ifHalfWidth;
            weights += bb.weight();
        }
        double weightedError = weights > 0.0 ? error / weights : 0.0;
        short multiplier = coldMultiplier(band);
        double driver = (lo1 - intermediateLO(band)) / multiplier;
        for (boolean tuneHigh : new boolean[] {false, true}) {
            tuningSolutions.add(new TuningParameters(receiverBand, tuneHigh ? driver + FLOOG_HZ : driver - FLOOG_HZ,
                FLOOG_HZ, tuneHigh, multiplier, selectUSB[0], selectUSB[1], lo2.clone(), weightedError,
                1.0 - weightedError, (short) 0));
        }
    }

    private static double limit(Band band, int i) {
        double[] limits = LIMITS.get(band);
        return limits == null ? 0.0 : limits[i];
    }

    /** Called with the solutions found; this class keeps them all. */
    protected void editSolutions(Vector<BasebandInfo> bbinfo, boolean doEdit) throws Exception {
    }

    protected int numLO() { return 4; }
    protected double intermediateLO(Band band) { return 0.0; }
    protected double IFlowFreq(Band band) { return limit(band, 2); }
    protected double IFhighFreq(Band band) { return limit(band, 3); }
    protected double lodriverLowFreq(Band band) { return limit(band, 4); }
    protected double lodriverHighFreq(Band band) { return limit(band, 5); }
    protected short coldMultiplier(Band band) { return (short) limit(band, 6); }
    protected SB sb(Band band) { return SB.DSB; }
    protected double bandLowFreq(Band band) { return limit(band, 0); }
    protected double bandHighFreq(Band band) { return limit(band, 1); }
}
