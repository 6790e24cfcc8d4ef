/*
 * Checks the built-in correlator-mode table in both directions: from a set of settings to a mode
 * number, and from a mode number back to its settings. It also checks the lists of known values
 * and the error messages for an unknown mode or combination.
 */
package alma.obsprep.bo.schedblock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The tool's built-in correlator-mode table.
 */
public class ConfigModeDecoderImplTest {

    @Test
    public void decodesAndEncodesModes() throws Exception {
        ConfigModeDecoder decoder = new ConfigModeDecoderImpl();
        // Bandwidth goes in as GHz; 2.0 GHz with 8192 channels and these settings is mode 1.
        assertEquals(1, decoder.findMode(2.0f, 8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB));
        assertEquals(101, decoder.findMode(0.03125f, 256, eBits.BITS_2x2, true, ePolarization.POLZ_FULL, eFilterMode.FILTER_TFB));
        // Mode 1's effective bandwidth, 1.875 GHz, is below its nominal 2.0 GHz.
        assertEquals(1.875f, decoder.getEffectiveBandwidthGHz(1), 0.0f);
        assertEquals(2.0f, decoder.getNominalBandwidthGHz(1), 0.0f);
        // The expected resolution equals 2.0 / 8192, the nominal bandwidth over the channel count.
        assertEquals(2.4414062E-4f, decoder.getEffectiveResolutionGHz(1), 0.0f);
        assertEquals(8192, decoder.getChannels(1));
        assertEquals(2.0f, decoder.getEffectiveBandwidthGHz(140), 0.0f);
        assertSame(eBits.BITS_3x3, decoder.getBits(140));
        assertSame(eFilterMode.FILTER_TDM, decoder.getFilterMode(140));
        assertArrayEquals(new long[] {64, 128, 256, 512, 1024, 2048, 4096, 8192}, decoder.getKnownChannels());
        // Known bandwidths are listed in MHz, while findMode takes GHz: the 0.03125 GHz above is
        // the 31.25 MHz entry.
        assertArrayEquals(new float[] {31.25f, 62.5f, 125f, 250f, 500f, 1000f, 2000f}, decoder.getKnownNominalBandwidths(), 0.0f);
        assertEquals(145, decoder.getKnownModes().length);
    }

    @Test
    public void unknownModesAndCombinations() {
        ConfigModeDecoder decoder = new ConfigModeDecoderImpl();
        try {
            decoder.getBits(0);
            fail();
        } catch (ConfigModeException e) {
            assertEquals("Unknown mode : 0", e.getMessage());
        }
        try {
            decoder.findMode(1.5f, 8192, eBits.BITS_2x2, false, ePolarization.POLZ_SINGLE_X, eFilterMode.FILTER_TFB);
            fail();
        } catch (ConfigModeException e) {
            // Only the start of the message is checked. 1.5 GHz shows as 1500.0MHz, and the full
            // message is printed if the check fails.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Unsupported combination : BW=1500.0MHz,"));
        }
    }
}
