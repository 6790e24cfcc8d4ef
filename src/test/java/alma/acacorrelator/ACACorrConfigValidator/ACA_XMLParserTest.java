/*
 * Exercises ACA_XMLParser, which reads a SpectralSpec element, alone or nested in a SchedBlock,
 * and produces a CorrelatorConfiguration with its base band and spectral windows. spec builds
 * every input from one template, so each test varies only the receiver type, switching type,
 * 90-degree Walsh flag, LO offsetting mode and trailing switching cycle. In the expected
 * structures, durations count ten million per second and frequencies are in MHz. Refused documents
 * must raise SBConversionException with a message that begins with a known text, which
 * assertConversionFails checks.
 */
package alma.acacorrelator.ACACorrConfigValidator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import alma.AccumModeMod.AccumMode;
import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.BasebandNameMod.BasebandName;
import alma.CorrelationBitMod.CorrelationBit;
import alma.CorrelationModeMod.CorrelationMode;
import alma.Correlator.BaseBandConfig;
import alma.Correlator.BinSwitching_t;
import alma.Correlator.CorrelatorConfiguration;
import alma.Correlator.SpectralWindow;
import alma.NetSidebandMod.NetSideband;
import alma.ReceiverBandMod.ReceiverBand;
import alma.ReceiverSidebandMod.ReceiverSideband;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;
import alma.StokesParameterMod.StokesParameter;
import alma.SwitchingModeMod.SwitchingMode;
import alma.WindowFunctionMod.WindowFunction;
import alma.correlatorSrc.CorrConfigValidator.SBConversionException;
import alma.entity.xmlbinding.schedblock.SchedBlock;

/**
 * The ACA parser turns SpectralSpec documents into correlator
 * configurations.
 */
public class ACA_XMLParserTest {

    /**
     * Two beam-switching positions dwell 2 s each, with transitions of 100 and 150 ms. The parser
     * turns these into dwell 20000000 per position and dead times 1000000 and 1500000.
     */
    static final String BEAM = "<BeamSwitchingCycle><numberOfPositions>2</numberOfPositions><dwellTime unit=\"s\">2.0</dwellTime>"
        + "<BeamSwitchingState><transition unit=\"ms\">100</transition></BeamSwitchingState>"
        + "<BeamSwitchingState><transition unit=\"ms\">150</transition></BeamSwitchingState></BeamSwitchingCycle>";
    /**
     * Frequency switching has no transitions, so the 500 ms dwell becomes 5000000 per position and
     * both dead times stay zero.
     */
    static final String FREQ = "<FrequencySwitchingCycle><numberOfPositions>2</numberOfPositions>"
        + "<dwellTime unit=\"ms\">500</dwellTime></FrequencySwitchingCycle>";

    /** The example document; the arguments replace its receiver type, switching type, 90-degree flag, LO offsetting and the part after the correlator configuration. */
    static String spec(String tag, String recType, String switching, boolean walsh90, String loOffset, String cycle) {
        // A tag with the sbl: prefix also gets a declaration for that prefix; without it the
        // document would not be namespace-well-formed.
        return "<" + tag + " receiverType=\"" + recType + "\" switchingType=\"" + switching + "\""
            + (tag.startsWith("sbl:") ? " xmlns:sbl=\"urn:x\"" : "") + ">\n"
            + "  <FrequencySetup receiverBand=\"BAND_6\">\n"
            + "    <LO1Frequency unit=\"GHz\">230.0</LO1Frequency>\n"
            + "    <BaseBandSpecification baseBandName=\"BB_1\"><LO2Frequency unit=\"GHz\">9.0</LO2Frequency></BaseBandSpecification>\n"
            + "  </FrequencySetup>\n"
            + "  <ACACorrelatorConfiguration>\n"
            + "    <integrationDuration unit=\"s\">1.008</integrationDuration>\n"
            + "    <channelAverageDuration unit=\"ms\">16</channelAverageDuration>\n"
            + "    <APCDataSets>AP_CORRECTED+AP_UNCORRECTED</APCDataSets>\n"
            + "    <CAM>NORMAL</CAM>\n"
            + "    <enable180DegreeWalshFunction>true</enable180DegreeWalshFunction>\n"
            + "    <enable90DegreeWalshFunction>" + walsh90 + "</enable90DegreeWalshFunction>\n"
            + "    <LOOffsettingMode>" + loOffset + "</LOOffsettingMode>\n"
            + "    <ACAPhaseSwitchingConfiguration>\n"
            + "      <doD180modulation>true</doD180modulation><doD180demodulation>true</doD180demodulation>\n"
            + "      <d180Duration unit=\"ms\">1.0</d180Duration>\n"
            + "    </ACAPhaseSwitchingConfiguration>\n"
            + "    <ACABaseBandConfig>\n"
            + "      <dataProducts>CROSS_AND_AUTO</dataProducts>\n"
            + "      <centerFreqOfResidualDelay unit=\"GHz\">3.0</centerFreqOfResidualDelay>\n"
            + "      <ACASpectralWindow sideBand=\"LSB\" windowFunction=\"HANNING\" polnProducts=\"XX,YY\">\n"
            + "        <centerFrequency unit=\"GHz\">2.0</centerFrequency>\n"
            + "        <effectiveBandwidth unit=\"MHz\">1875</effectiveBandwidth>\n"
            + "        <effectiveNumberOfChannels>4096</effectiveNumberOfChannels>\n"
            + "        <spectralAveragingFactor>1</spectralAveragingFactor>\n"
            + "        <associatedSpectralWindowNumberInPair>0</associatedSpectralWindowNumberInPair>\n"
            + "        <useThisSpectralWindow>true</useThisSpectralWindow>\n"
            + "        <frqChProfReproduction>false</frqChProfReproduction>\n"
            + "        <ChannelAverageRegion><startChannel>100</startChannel><numberChannels>200</numberChannels></ChannelAverageRegion>\n"
            + "      </ACASpectralWindow>\n"
            + "    </ACABaseBandConfig>\n"
            + "  </ACACorrelatorConfiguration>\n"
            + cycle
            + "</" + tag + ">\n";
    }

    static String dsb() {
        // The base case is double sideband, with no switching, no LO offsetting and no cycle
        // element.
        return spec("SpectralSpec", "DSB", "NO_SWITCHING", false, "NONE", "");
    }

    /**
     * Compares the position count and the dwell and dead arrays element by element, so each array
     * must also have exactly the expected length.
     */
    static void assertSwitching(BinSwitching_t sw, int positions, long[] dwell, long[] dead) {
        assertEquals(positions, sw.numberOfPositions);
        assertArrayEquals(dwell, sw.dwellTime);
        assertArrayEquals(dead, sw.deadTime);
    }

    @Test
    public void translatesTheExampleDsbSpec() throws Exception {
        CorrelatorConfiguration c = new ACA_XMLParser().translateSpectralSpecXml2CorrConfigIdl(dsb());
        // 230.0 GHz becomes 230000 MHz. The durations 1.008 s and 16 ms become 10080000 and 160000
        // at ten million per second.
        assertEquals(230000.0, c.LO1FrequencyMHz, 1e-9);
        assertEquals(10080000L, c.integrationDuration);
        assertEquals(160000L, c.channelAverageDuration);
        assertSame(ReceiverSideband.DSB, c.receiverType);
        assertSame(ReceiverBand.BAND_6, c.receiverBand);
        assertArrayEquals(new AtmPhaseCorrection[] {AtmPhaseCorrection.AP_CORRECTED, AtmPhaseCorrection.AP_UNCORRECTED}, c.APCDataSets);
        assertTrue(c.ACAPhaseSwConfig.doD180modulation && c.ACAPhaseSwConfig.doD180demodulation);
        // The d180Duration of 1.0 ms gives 10000 on the same scale.
        assertEquals(10000L, c.ACAPhaseSwConfig.d180Duration);
        assertEquals(1, c.baseBands.length);
        BaseBandConfig bb = c.baseBands[0];
        assertSame(BasebandName.BB_1, bb.basebandName);
        assertSame(AccumMode.NORMAL, bb.CAM);
        assertSame(CorrelationMode.CROSS_AND_AUTO, bb.dataProducts);
        // A DSB receiver without LO offsetting gets phase-switch separation;
        // sidebandSeparationRules covers the other combinations.
        assertSame(SidebandProcessingMode.PHASE_SWITCH_SEPARATION, bb.sideBandSeparationMode);
        assertEquals(9000.0, bb.LO2FrequencyMHz, 1e-9);
        assertEquals(1000.0, bb.centerFreqOfResidualDelayMHz, 1e-9);
        assertSame(SwitchingMode.NO_SWITCHING, bb.binSwitchingMode.SwitchingType);
        // Without a cycle element there is a single position with zero dwell and zero dead time.
        assertSwitching(bb.binSwitchingMode, 1, new long[] {0}, new long[] {0});
        assertEquals(1, bb.spectralWindows.length);
        SpectralWindow w = bb.spectralWindows[0];
        assertEquals(1999.9980926513672, w.centerFrequencyMHz, 1e-12);
        assertEquals(1875.0, w.effectiveBandwidthMHz, 1e-9);
        assertEquals(4096, w.effectiveNumberOfChannels);
        assertSame(NetSideband.LSB, w.sideBand);
        assertSame(WindowFunction.HANNING, w.windowFunction);
        // The document names no correlation bits, yet the window comes out with BITS_2x2.
        assertSame(CorrelationBit.BITS_2x2, w.correlationBits);
        // The polnProducts attribute "XX,YY" is split at commas into an ordered Stokes array.
        assertArrayEquals(new StokesParameter[] {StokesParameter.XX, StokesParameter.YY}, w.polnProductsSeq);
        assertEquals(1, w.channelAverageRegions.length);
        assertEquals(100, w.channelAverageRegions[0].startChannel);
        assertEquals(200, w.channelAverageRegions[0].numberChannels);
    }

    @Test
    public void beamThenFrequencySwitchingOnOneParser() throws Exception {
        // One parser instance handles three documents in turn, so switching settings from one call
        // must not carry into the next. The last call returns to the single zero position.
        ACA_XMLParser parser = new ACA_XMLParser();
        BaseBandConfig beam = parser.translateSpectralSpecXml2CorrConfigIdl(
            spec("SpectralSpec", "SSB", "POSITION_SWITCHING", false, "NONE", BEAM)).baseBands[0];
        // SSB without LO offsetting gets no sideband separation.
        assertSame(SidebandProcessingMode.NONE, beam.sideBandSeparationMode);
        assertSwitching(beam.binSwitchingMode, 2, new long[] {20000000, 20000000}, new long[] {1000000, 1500000});
        BaseBandConfig freq = parser.translateSpectralSpecXml2CorrConfigIdl(
            spec("SpectralSpec", "SSB", "FREQUENCY_SWITCHING", false, "NONE", FREQ)).baseBands[0];
        assertSwitching(freq.binSwitchingMode, 2, new long[] {5000000, 5000000}, new long[] {0, 0});
        // and back to no switching
        assertSwitching(parser.translateSpectralSpecXml2CorrConfigIdl(dsb()).baseBands[0].binSwitchingMode,
            1, new long[] {0}, new long[] {0});
    }

    @Test
    public void sidebandSeparationRules() throws Exception {
        ACA_XMLParser parser = new ACA_XMLParser();
        // SSB with LO offsetting gets frequency-offset rejection. SSB with the 90-degree Walsh
        // function and DSB with LO offsetting are both refused, each with its own message.
        assertSame(SidebandProcessingMode.FREQUENCY_OFFSET_REJECTION, parser.translateSpectralSpecXml2CorrConfigIdl(
            spec("SpectralSpec", "SSB", "NO_SWITCHING", false, "LO_OFFSETTING", "")).baseBands[0].sideBandSeparationMode);
        assertConversionFails(spec("SpectralSpec", "SSB", "NO_SWITCHING", true, "NONE", ""), "sideband processing");
        assertConversionFails(spec("SpectralSpec", "DSB", "NO_SWITCHING", false, "LO_OFFSETTING", ""), "Sideband separation setting");
    }

    @Test
    public void prefixedSpecInsideASchedBlock() throws Exception {
        // The SchedBlock wrapper has no namespace and the spec inside uses the sbl: prefix. The
        // parser still finds the spec and gives the same numbers as the unwrapped case.
        String xml = "<SchedBlock>" + spec("sbl:SpectralSpec", "DSB", "NO_SWITCHING", false, "NONE", "") + "</SchedBlock>";
        CorrelatorConfiguration c = new ACA_XMLParser().translateSpectralSpecXml2CorrConfigIdl(xml);
        assertEquals(230000.0, c.LO1FrequencyMHz, 1e-9);
        assertEquals(1999.9980926513672, c.baseBands[0].spectralWindows[0].centerFrequencyMHz, 1e-12);
    }

    /** A scheduling block read with the binding, then converted spec by spec (with the switching of each). */
    @Test
    public void configurationsOfASchedBlock() throws Exception {
        String xml = "<SchedBlock>" + dsb() + spec("SpectralSpec", "SSB", "POSITION_SWITCHING", false, "NONE", BEAM) + "</SchedBlock>";
        // The document is unmarshalled, marshalled and unmarshalled again, so
        // getCorrelatorConfigurations works on the binding's own output rather than on the
        // hand-written text.
        SchedBlock sb = SchedBlock.unmarshalSchedBlock(new StringReader(xml));
        StringWriter out = new StringWriter();
        sb.marshal(out);
        sb = SchedBlock.unmarshalSchedBlock(new StringReader(out.toString()));
        // One configuration comes back per SpectralSpec, in document order: the DSB spec first and
        // the beam-switched SSB spec second.
        CorrelatorConfiguration[] c = new ACA_XMLParser().getCorrelatorConfigurations(sb);
        assertEquals(2, c.length);
        assertSwitching(c[0].baseBands[0].binSwitchingMode, 1, new long[] {0}, new long[] {0});
        assertSwitching(c[1].baseBands[0].binSwitchingMode, 2, new long[] {20000000, 20000000}, new long[] {1000000, 1500000});
        assertEquals(9000.0, c[1].baseBands[0].LO2FrequencyMHz, 1e-9);
    }

    @Test
    public void hertzAreConvertedToMegahertz() throws Exception {
        // Only the LO1 unit and value change: 230.0E9 Hz must give the same 230000 MHz as 230.0
        // GHz, within 1e-6.
        String xml = dsb().replace("<LO1Frequency unit=\"GHz\">230.0", "<LO1Frequency unit=\"Hz\">230.0E9");
        assertEquals(230000.0, new ACA_XMLParser().translateSpectralSpecXml2CorrConfigIdl(xml).LO1FrequencyMHz, 1e-6);
    }

    @Test
    public void badDocumentsAreRefused() {
        String dsb = dsb();
        // The cut starts at the two-space indent and ends after the newline of the closing tag,
        // removing the whole configuration element and nothing else.
        int from = dsb.indexOf("  <ACACorrelatorConfiguration>");
        int to = dsb.indexOf("</ACACorrelatorConfiguration>") + "</ACACorrelatorConfiguration>\n".length();
        assertConversionFails(dsb.substring(0, from) + dsb.substring(to), "No ACA correlator configuration found");
        assertConversionFails("<SchedBlock/>", "No SpectralSpec element found");
        // An unknown receiver type and a missing receiverType attribute both fail in the binding
        // stage with the same message prefix. The attribute is removed together with its trailing
        // space, so the start tag stays well formed.
        assertConversionFails(dsb.replace("receiverType=\"DSB\"", "receiverType=\"QSB\""), "Exception translating Spectral Spec castor");
        assertConversionFails(dsb.replace("receiverType=\"DSB\" ", ""), "Exception translating Spectral Spec castor");
        assertConversionFails(dsb.replace("BAND_6", "BAND_66"), "Receiver band");
        assertConversionFails(dsb.replace("AP_CORRECTED+AP_UNCORRECTED", "AP_BOTH"), "APCDataSets are not recognized");
        // A trailing comma leaves an empty polarisation product, which is refused.
        assertConversionFails(dsb.replace("XX,YY", "XX,YY,"), "poln products");
        // The phase-switching element is turned into an XML comment so it disappears. The
        // resulting null pointer is reported through SBConversionException.
        assertConversionFails(dsb.replace("<ACAPhaseSwitchingConfiguration>", "<!--").replace("</ACAPhaseSwitchingConfiguration>", "-->"),
            "Error parsing spectral spec: java.lang.NullPointerException");
    }

    /**
     * Passes only if conversion throws SBConversionException with a message starting with the
     * given text. If conversion succeeds, the test fails and reports that text.
     */
    static void assertConversionFails(String xml, String message) {
        try {
            new ACA_XMLParser().translateSpectralSpecXml2CorrConfigIdl(xml);
            fail("converted: " + message);
        } catch (SBConversionException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }
}
