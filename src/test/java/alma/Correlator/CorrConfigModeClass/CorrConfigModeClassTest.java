/*
 * Checks the correlator configuration-mode table against fixed expectations: mode counts per
 * correlator type, lookups from nominal and from effective bandwidth and channels, per-mode
 * properties, sub-band centre frequencies and the exceptions for bad input. A table is built
 * either from a correlator type name or from a file-based CDB whose correlator record names the
 * type. The TemporaryFolder rule gives each test its own empty directory, so the record written in
 * one test is absent in the others.
 */
package alma.Correlator.CorrConfigModeClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import alma.CorrConfigModeErr.wrappers.AcsJConstructorFailureEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidFcEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidKeyEx;
import alma.CorrConfigModeErr.wrappers.AcsJInvalidModeEx;
import alma.CorrConfigModeErr.wrappers.AcsJModeInconsistencyEx;
import alma.CorrConfigModeErr.wrappers.AcsJReadTypeEx;
import alma.CorrelationBitMod.CorrelationBit;
import alma.Correlator.eFraction;
import alma.PolarizationTypeMod.PolarizationType;
import alma.StokesParameterMod.StokesParameter;
import alma.acstime.Duration;
import alma.standins.FileCDB;

/**
 * The correlator's configuration-mode table, read from the
 * shipped corrConfigModes.txt.
 */
public class CorrConfigModeClassTest {

    /**
     * A single XX product, used as the polarization argument by lookups that ask for one product.
     */
    static final StokesParameter[] XX = {StokesParameter.XX};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fourQuadrantTable() throws Exception {
        CorrConfigModeClass modes = new CorrConfigModeClass("CORRELATOR_12m_4QUADRANT");
        assertEquals(145, modes.getSize());
        // The nominal and effective lookups agree on mode 1, whose effective values 1875 and 7680
        // are 15/16 of the nominal 2000 and 8192.
        assertEquals(1, modes.findModeFromNominal(2000.0f, 8192, CorrelationBit.BITS_2x2, false, XX));
        assertEquals(1, modes.findModeFromEffective(1875.0f, 7680, CorrelationBit.BITS_2x2, false, XX));
        assertEquals(142, modes.findModeFromEffective(2000.0f, 128, CorrelationBit.BITS_2x2, false,
            new StokesParameter[] {StokesParameter.XX, StokesParameter.YY}));
        assertEquals(1875.0f, modes.getEffectiveBandWidth(1), 0.0f);
        assertEquals(7680, modes.getEffectiveChannels(1));
        assertEquals(32, modes.getNumberSubBands(1));
        // Sub-band centres step by effective bandwidth over sub-band count, 1875 / 32 = 58.59375,
        // symmetric about the given centre: fc[0] = 1000 - 15.5 * 58.59375 = 91.796875 and fc[31]
        // = 1000 + 15.5 * 58.59375 = 1908.203125.
        float[] fc = modes.getSubBandsFc(1, 1000.0f);
        assertEquals(32, fc.length);
        assertEquals(91.796875f, fc[0], 0.0f);
        assertEquals(1908.203125f, fc[31], 0.0f);
        assertEquals(58.59375f, fc[1] - fc[0], 1e-4f);
        assertSame(eFraction.FRACTION_FULL, modes.getFraction(1));
        assertSame(eFraction.FRACTION_ONE_HALF, modes.getFraction(3));
        assertSame(eFraction.FRACTION_ONE_EIGHTH, modes.getFraction(10));
        assertEquals(4, modes.getNumberPolzProducts(52));
        PolarizationType X = PolarizationType.X, Y = PolarizationType.Y;
        assertArrayEquals(new PolarizationType[][] {{X, X}, {X, Y}, {Y, X}, {Y, Y}}, modes.getPolzProductTypes(52));
        assertEquals(17539.656f, modes.getVs(1, new Duration(160000)), 0.01f);
        assertEquals(1403172.5f, modes.getVs(140, new Duration(1000)), 0.1f);
    }

    @Test
    public void tablesOfTheSmallerCorrelators() throws Exception {
        assertEquals(32, new CorrConfigModeClass("CORRELATOR_12m_1QUADRANT").getSize());
        assertEquals(28, new CorrConfigModeClass("CORRELATOR_12m_2ANTS").getSize());
        // The correlator record's path under the CDB root; its parent directories are made first
        // because Files.write does not create them.
        File record = new File(tmp.getRoot(), "CDB/alma/CORR_MASTER_COMP/CORR_MASTER_COMP.xml");
        record.getParentFile().mkdirs();
        // Encoded in ISO-8859-1 so the bytes match the encoding named in the XML declaration.
        Files.write(record.toPath(), ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
            + "<CORR_MASTER_COMP corrType=\"CORRELATOR_12m_2QUADRANT\"/>\n").getBytes("ISO-8859-1"));
        CorrConfigModeClass modes = new CorrConfigModeClass(new FileCDB(tmp.getRoot()));
        assertEquals("CORRELATOR_12m_2QUADRANT", modes.getType());
        assertEquals(32, modes.getSize());
    }

    @Test
    public void errors() throws Exception {
        CorrConfigModeClass modes = new CorrConfigModeClass("CORRELATOR_12m_4QUADRANT");
        try {
            // A centre just off 1000 is refused as an invalid centre frequency, while 500 is
            // refused as a mode inconsistency instead.
            modes.getSubBandsFc(1, 1000.01f);
            fail();
        } catch (AcsJInvalidFcEx expected) {
        }
        try {
            modes.getSubBandsFc(1, 500f);
            fail();
        } catch (AcsJModeInconsistencyEx expected) {
        }
        try {
            modes.getMode(999);
            fail();
        } catch (AcsJInvalidKeyEx expected) {
        }
        try {
            modes.findModeFromNominal(1500.0f, 8192, CorrelationBit.BITS_2x2, false, XX);
            fail();
        } catch (AcsJInvalidModeEx expected) {
        }
        try {
            new CorrConfigModeClass("FOO");
            fail();
        } catch (AcsJConstructorFailureEx expected) {
            // An unknown type fails with no underlying cause, whereas a CDB without a correlator
            // record fails with the read-type error as its cause.
            assertNull(expected.getCause());
        }
        try {
            // an empty CDB: no record for the correlator
            new CorrConfigModeClass(new FileCDB(tmp.getRoot()));
            fail();
        } catch (AcsJConstructorFailureEx expected) {
            assertTrue(expected.getCause() instanceof AcsJReadTypeEx);
        }
    }
}
