/*
 * Checks the LO tuning solvers: ATFLOsolutions with its narrower band 3 receiver, and LOsolutions
 * with the general limits. solve takes a receiver band and an array of baseband specs and returns
 * the number of tuning solutions found. solution(i) then reads those solutions back, reflecting
 * the latest solve. basebandHelpers covers the BasebandInfo list operations and FreqRange.
 */
package alma.common.LOsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;
import java.util.logging.Logger;

import org.junit.Test;

import alma.Control.BasebandSpec;
import alma.Control.DSBbasebandSpec;
import alma.Control.SSBbasebandSpec;
import alma.Control.SidebandPreference;
import alma.Control.SkyFreqSideband;
import alma.Control.TuningParameters;
import alma.ReceiverBandMod.ReceiverBand;

/**
 * LO tuning solutions: the solver on the ATF limits and on the
 * base limits, and the baseband helpers it rests on.
 */
public class LOsolutionsTest {

    static SSBbasebandSpec ssb(double skyHz, SidebandPreference preference) {
        // A single-sideband spec in which only the sky frequency and sideband choice vary; the
        // weight is fixed at 1.0 and the third value at 3e9.
        return new SSBbasebandSpec(skyHz, 1.0, 3e9, preference);
    }

    @Test
    public void atfBand3Solutions() throws Exception {
        ATFLOsolutions atf = new ATFLOsolutions(Logger.getLogger("test"));
        assertTrue(atf.solve(ReceiverBand.BAND_3, new SSBbasebandSpec[] {ssb(100e9, SidebandPreference.Upper)}) >= 1);
        // Every band 3 solution from the ATF solver has tuneHigh false.
        for (int i = 0; i < atf.numberOfSolutions(); i++)
            assertFalse(atf.solution(i).tuneHigh);
        // LO1 in the middle of 90.4 .. 96.0 GHz puts 100 GHz at IF 6.8 GHz, the middle of 4.0 .. 9.6
        TuningParameters t = atf.solution(0);
        assertSame(ReceiverBand.BAND_3, t.receiverBand);
        // LO1 at 93.2 GHz, less 12.408 GHz and the FLOOG offset, must give the expected
        // LSFrequency to within 1 Hz.
        assertEquals(93.2e9 - 12.408e9 - LOsolutions.FLOOG_HZ, t.LSFrequency, 1.0);
        assertEquals(4, t.LO2.length);
        assertEquals(9.8e9, t.LO2[0].DYTOFrequency, 1.0);
        assertEquals(50e6, t.LO2[0].FTSFrequency, 1.0);
        assertSame(SkyFreqSideband.USB, t.LO2[0].skyFreqSideband);
        // Only the first of the four LO2 entries is in use, and the IF switch for basebands 0 and
        // 1 selects the upper sideband.
        assertTrue(t.LO2[0].isUsed && !t.LO2[1].isUsed && t.band0band1selectUSB);
        assertEquals(1.0, t.score, 1e-9);

        // 110 GHz lies beyond 96.0 GHz of LO1 plus 9.6 GHz of IF, so no solution exists.
        assertEquals(0, atf.solve(ReceiverBand.BAND_3, new SSBbasebandSpec[] {ssb(110e9, SidebandPreference.Upper)}));
        assertEquals(0, atf.solve(ReceiverBand.BAND_3,
            new SSBbasebandSpec[] {ssb(92e9, SidebandPreference.Upper), ssb(104e9, SidebandPreference.Upper)}));
        // the ATF band 3 receiver has no lower sideband
        assertEquals(0, atf.solve(ReceiverBand.BAND_3, new SSBbasebandSpec[] {ssb(100e9, SidebandPreference.Lower)}));
        // On the ATF solver, band 7 at 300 GHz gives no solutions.
        assertEquals(0, atf.solve(ReceiverBand.BAND_7, new SSBbasebandSpec[] {ssb(300e9, SidebandPreference.Upper)}));
    }

    @Test
    public void sidebandChoicesOnBand6() throws Exception {
        LOsolutions lo = new LOsolutions();
        // lower sideband: both lock directions are kept, the IF switch takes the LSB for basebands 0 and 1
        assertEquals(2, lo.solve(ReceiverBand.BAND_6, new SSBbasebandSpec[] {ssb(230e9, SidebandPreference.Lower)}));
        TuningParameters t = lo.solution(0);
        assertSame(SkyFreqSideband.LSB, t.LO2[0].skyFreqSideband);
        assertFalse(t.band0band1selectUSB);
        assertTrue(t.band2band3selectUSB);
        assertEquals(3, t.coldMultiplier);
        // The two LSB solutions use opposite lock directions, one each.
        assertTrue(lo.solution(0).tuneHigh != lo.solution(1).tuneHigh);
        // either sideband: both are tried
        assertEquals(4, lo.solve(ReceiverBand.BAND_6, new SSBbasebandSpec[] {ssb(230e9, SidebandPreference.NoPreference)}));
        // both sidebands at once: LO1 at 235 GHz, IF 5 GHz on either side
        assertEquals(2, lo.solve(ReceiverBand.BAND_6, new DSBbasebandSpec[] {
            new DSBbasebandSpec(new BasebandSpec(240e9, 1, 3e9), new BasebandSpec(230e9, 1, 3e9))}));
        assertSame(SkyFreqSideband.DSB, lo.solution(0).LO2[0].skyFreqSideband);
        // The DYTO sits at the 5 GHz IF plus the spec's 3e9 value.
        assertEquals(5e9 + 3e9, lo.solution(0).LO2[0].DYTOFrequency, 1.0);
        // sidebands 30 GHz apart do not fit a 10 GHz IF
        assertEquals(0, lo.solve(ReceiverBand.BAND_6, new DSBbasebandSpec[] {
            new DSBbasebandSpec(new BasebandSpec(260e9, 1, 3e9), new BasebandSpec(230e9, 1, 3e9))}));
    }

    @Test
    public void basebandHelpers() throws Exception {
        Vector<BasebandInfo> bbinfo = new Vector<BasebandInfo>();
        bbinfo.add(new BasebandInfo(new SSBbasebandSpec(100e9, 1.0, 3e9, SidebandPreference.Upper), 0));
        // The upper sideband has weight 1 and the lower 0.5, so this DSB entry's weight() is their
        // sum, 1.5.
        bbinfo.add(new BasebandInfo(new DSBbasebandSpec(new BasebandSpec(104e9, 1, 6e9), new BasebandSpec(92e9, 0.5, 6e9)), 1));
        bbinfo.add(new BasebandInfo(new SSBbasebandSpec(100e9, 1, 3e9, SidebandPreference.NoPreference), 2));
        // A sky frequency of 0.0 marks baseband 3 as unused.
        bbinfo.add(new BasebandInfo(new SSBbasebandSpec(0.0, 1, 3e9, SidebandPreference.NoPreference), 3));
        assertSame(SidebandSelect.Upper, bbinfo.get(0).sbSelect);
        assertSame(SidebandSelect.Both, bbinfo.get(1).sbSelect);
        assertSame(SidebandSelect.Either, bbinfo.get(2).sbSelect);
        assertFalse(bbinfo.get(3).isUsed);
        assertEquals(1.5, bbinfo.get(1).weight(), 0.0);
        Vector<BasebandInfo> used = BasebandInfo.basebandVec(bbinfo, SidebandSelect.Both);
        // With Both, the DSB entry contributes both its frequencies, upper before lower, and the
        // unused baseband 3 is absent.
        assertEquals(Arrays.asList(100e9, 104e9, 92e9, 100e9), BasebandInfo.freqVec(used));
        assertFalse(BasebandInfo.isOnlySSB(bbinfo));
        assertEquals(4, BasebandInfo.uniqueSidebandVec(bbinfo).size());
        assertEquals(5, BasebandInfo.sidebandVec(bbinfo).size());
        assertEquals(1, BasebandInfo.dsbBasebandVec(bbinfo).size());
        assertEquals(2, BasebandInfo.ssbBasebandVec(bbinfo, SidebandSelect.Upper).size());
        FreqRange range = new FreqRange();
        for (double f : BasebandInfo.freqVec(used))
            range.add(f);
        // FreqRange widens to cover every added frequency and prints its bounds in GHz with three
        // decimals, so 92e9 to 104e9 prints as 92.000 to 104.000.
        assertEquals("[ 92.000, 104.000]", range.toString());
        assertEquals(106.008e9, new ATFLOsolutions().bandHighFreq(Band.Band3), 1.0);
    }
}
