/*
 * Exercises the value types used across the tool. It covers unit conversion and arithmetic that
 * keep their type, and user units that need an observing frequency or beam to convert. It also
 * covers velocity Doppler conventions, galactic to J2000 conversion, and the sexagesimal and text
 * forms the editors parse and display. Each case pairs an input with a value worked out by hand,
 * so a changed constant or convention shows up as a mismatch.
 */
package alma.valuetypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alma.obsprep.guiutil.mvc.InvalidCoordException;
import alma.obsprep.guiutil.mvc.OutOfRangeException;
import alma.obsprep.ot.models.valuetypes.SensitivityFormModel;
import alma.obsprep.util.Convert;
import alma.obsprep.util.TextUtils;

import java.awt.geom.Point2D;

import org.junit.Test;

/**
 * Unit conversions of the value types, and the sexagesimal and text forms the editors show.
 */
public class ValueTypesTest
{
    @Test
    public void unitsConvertAndArithmeticKeepsTheType()
    {
        Frequency f = Frequency.createFrequency(9.15e10, Frequency.UNIT_HZ);
        // 9.15e10 Hz is 91.5 GHz, and after switching to its friendly unit the text reads in GHz.
        assertEquals(91.5, f.getContentInGHz(), 1e-12);
        f.convertToFriendlyUnit();
        assertEquals("91.5 GHz", f.toString());
        // multiply returns a Frequency and doubles the content in the current unit: 91.5 × 2 =
        // 183.0.
        assertTrue(f.multiply(2) instanceof Frequency);
        assertEquals(183.0, ((Frequency) f.multiply(2)).getContent(), 1e-12);

        Time t = Time.createTimeSec(90);
        // 90 s plus 0.5 min is 120 s, that is 2 min.
        t.aggregate(Time.createTime(0.5, Time.UNIT_MIN));
        assertEquals(2.0, t.getContentInUnits(Time.UNIT_MIN), 1e-12);
        // 1 Jy plus 500 mJy is 1.5 in the first operand's unit, and half of that is 0.75.
        Flux sum = (Flux) Flux.createFlux(1, Flux.UNIT_JY).plus(Flux.createFlux(500, Flux.UNIT_MJY));
        assertEquals(1.5, sum.getContent(), 1e-12);
        assertEquals(0.75, ((Flux) sum.half()).getContent(), 1e-12);

        Length baseline = Length.createLength(16000, Length.UNIT_M);
        assertEquals(Length.UNIT_KM, baseline.getFriendlyUnit());

        // 2 MB/s for one hour is 2 × 3600 = 7200 MB, that is 7.2 GB. Dividing by the hour gives
        // back 2 MB/s.
        StorageVolume v = DataRate.createDataRate(2, DataRate.UNIT_MB_S).getStorageVolume(Time.createTime(1, Time.UNIT_H));
        assertEquals(7.2, v.getContentInUnits(StorageVolume.UNIT_GB), 1e-9);
        assertEquals(2.0, v.divide(Time.createTime(1, Time.UNIT_H)).getContentInUnits(DataRate.UNIT_MB_S), 1e-9);

        Angle a = Angle.createAngle();
        // A new angle has no content and still counts as zero.
        assertTrue(!a.hasContent() && a.isZero());
        try
        {
            // An unknown unit name raises IllegalArgumentException rather than giving a number.
            a.getContentInUnits("furlong");
            fail();
        }
        catch(IllegalArgumentException e)
        {
            // expected
        }
    }

    @Test
    public void userUnitsNeedTheirContext()
    {
        UserAngle beamFraction = UserAngle.createUserAngle();
        beamFraction.setUserContent(0.5, UserAngle.USERUNIT_FRACTION_OF_MAIN_BEAM);
        // A fraction of the main beam has no angle until the observing frequency is known, so it
        // reads NaN.
        assertTrue(Double.isNaN(beamFraction.getContentInUnits(Angle.UNIT_ARCSEC)));
        // The frequency is set after the user content, and reading the value then converts with
        // it.
        beamFraction.setObservingFrequency(Frequency.createFrequencyGHZ(100));
        assertEquals(25.765264, beamFraction.getContentInUnits(Angle.UNIT_ARCSEC), 1e-6);

        UserFrequency width = UserFrequency.createUserFrequency();
        width.setObservingFrequency(Frequency.createFrequencyGHZ(230));
        width.setUserContent(10, UserFrequency.USERUNIT_KM_S);
        // 10 km/s at 230 GHz is 230000 MHz × 10 / 299792.458 ≈ 7.67197 MHz, and MHz is then the
        // friendly unit.
        assertEquals(7.67197, width.getContentInUnits(Frequency.UNIT_MHZ), 1e-4);
        assertEquals(Frequency.UNIT_MHZ, width.getFriendlyUnit());

        // Rayleigh-Jeans: 1 K in a 1 arcsec beam at 100 GHz is about 8.18 mJy.
        UserSensitivity s = UserSensitivity.createUserSensitivity();
        s.getObservingFrequency().setContentInGHz(100);
        s.getBeamsize().setContentAndUnit(1, Angle.UNIT_ARCSEC);
        s.setUserContent(1, UserSensitivity.USERUNIT_K);
        assertEquals(8.18, s.getContentInUnits(Sensitivity.UNIT_MJY), 0.01);
        // The copy has its own observing frequency, so changing it to 200 GHz leaves the original
        // at 100.
        UserSensitivity copy = s.deepCopy();
        copy.getObservingFrequency().setContentInGHz(200);
        assertEquals(100, s.getObservingFrequency().getContentInGHz(), 0);

        SensitivityFormModel form = new SensitivityFormModel(s);
        form.publish();
        // Publishing the form puts the sensitivity, in mJy, into its feedback model: the same 8.18
        // as above.
        Sensitivity feedback = (Sensitivity) form.getFeedbackModel().getDocument();
        assertEquals(Sensitivity.UNIT_MJY, feedback.getUnit());
        assertEquals(8.18, feedback.getContent(), 0.01);
    }

    @Test
    public void velocityShiftsFrequenciesByItsConvention()
    {
        Velocity v = Velocity.createVelocity();
        v.getCenterVelocity().setContentAndUnit(1000.0, Speed.UNIT_KM_S);
        Frequency rest = Frequency.createFrequencyGHZ(230.0);
        // In the default convention a shift and its reverse cancel, giving back 230 GHz.
        assertEquals(230.0, v.reverseShift(v.dopplerShift(rest)).getContentInGHz(), 1e-9);
        v.setDopplerCalcType(Velocity.DOPPLER_OPTICAL);
        // Optical convention: 230 / (1 + 1000/299792.458) ≈ 229.2354 GHz.
        assertEquals(229.2354, v.dopplerShift(rest).getContentInGHz(), 1e-4);
        v.setDopplerCalcType(Velocity.DOPPLER_RELATIVISTIC);
        // Relativistic convention: 230 × sqrt((1 − β)/(1 + β)) with β = 1000/299792.458, which is
        // ≈ 229.2341 GHz.
        assertEquals(229.2341, v.dopplerShift(rest).getContentInGHz(), 1e-4);
        Velocity copy = v.deepCopy();
        copy.getCenterVelocity().setContent(0);
        assertEquals(1000.0, v.getCenterVelocity().getContent(), 0);
        // The centre velocity keeps its parent link to the velocity that holds it.
        assertSame(v, v.getCenterVelocity().getParent());
    }

    @Test
    public void galacticCoordinatesConvertToJ2000()
    {
        SkyCoordinates gc = SkyCoordinates.createSkyCoordinates();
        gc.setSystem(SkyCoordinates.SYSTEM_GALACTIC);
        // The expected point, about 266.405 and −28.936 degrees, is where galactic longitude and
        // latitude zero lie in J2000.
        Point2D p = gc.getAbsoluteSkyPointInJ2000Deg();
        assertEquals(266.405, p.getX(), 1e-3);
        assertEquals(-28.936, p.getY(), 1e-3);
        // Converting leaves this object in galactic, while getJ2000SkyCoordinates returns a
        // separate J2000 form.
        assertEquals(SkyCoordinates.SYSTEM_GALACTIC, gc.getSystem());
        assertEquals(SkyCoordinates.SYSTEM_J2000, gc.getJ2000SkyCoordinates().getSystem());
    }

    @Test
    public void sexagesimalTextConverts() throws Exception
    {
        // 12:30:00 is 12.5 h × 15 = 187.5 deg, and 187.5 × 3600000 = 675000000 milliarcseconds.
        assertEquals(675000000, Convert.HHMMSSToMilliarcsec("12:30:00.000"));
        assertEquals("12:30:00.000", Convert.milliarcsecToHHMMSS(675000000));
        assertEquals("+00:00:00.000", Convert.milliarcsecToDDMMSS(0));
        // 45 deg × 3600000 = 162000000 mas.
        assertEquals(162000000, Convert.DDMMSSToMilliarcsec("+45:00:00.000"));
        // 30 × 3600 + 15 × 60 + 0.5 = 108900.5 arcsec, which gives −108900500 mas once negated and
        // times 1000. The text form pads the seconds to three decimals.
        assertEquals(-108900500, Convert.DDMMSSToMilliarcsec("-30:15:00.5"));
        assertEquals("-30:15:00.500", Convert.milliarcsecToDDMMSS(-108900500));
        assertEquals(187.5, Convert.HHMMSSToDeg("12:30:00"), 1e-12);
        assertEquals(-30.25, Convert.DDMMSSToDeg("-30:15:00"), 1e-12);
        // An hour above 23, a minute of 60 and a negative hour are each rejected.
        for(String bad : new String[] {"25:00:00", "12:60:00", "-01:00:00"})
        {
            try
            {
                Convert.HHMMSSToMilliarcsec(bad);
                fail(bad);
            }
            catch(InvalidCoordException e)
            {
                // expected
            }
        }
        try
        {
            // A declination beyond +90 degrees is rejected.
            Convert.DDMMSSToDeg("+91:00:00");
            fail();
        }
        catch(InvalidCoordException e)
        {
            // expected
        }
        try
        {
            // Text with a unit is not sexagesimal and fails as a number format.
            Convert.HHMMSSToDeg("187.5 deg");
            fail();
        }
        catch(NumberFormatException e)
        {
            // the summary table then parses the text as a value with a unit
        }
        try
        {
            // 24 × 3600 × 15000 = 1296000000 mas is a full 24 h, which is out of range for the
            // hour form.
            Convert.milliarcsecToHHMMSS(24 * 3600 * 15000);
            fail();
        }
        catch(OutOfRangeException e)
        {
            // expected
        }
    }

    @Test
    public void textFormsForDisplay()
    {
        // Arcseconds are shown with six decimals, rounded.
        assertEquals("51.530528 arcsec", TextUtils.format(Angle.createAngle(51.5305283, Angle.UNIT_ARCSEC)));
        assertEquals("2.0 arcmin", TextUtils.format(Angle.createAngle(2, Angle.UNIT_ARCMIN)));
        assertEquals("64.000 MHz", TextUtils.format(Frequency.createFrequencyMHZ(64), 3));
        assertEquals("229.2328 GHz", TextUtils.format(Frequency.createFrequencyGHZ(229.232799), 3, 5));
        String[] types = {"Single Continuum", "Spectral Scan"};
        // With the last argument false, the match ignores case and the leading space. With true,
        // the same lower-case text finds no choice.
        assertEquals("Spectral Scan", TextUtils.getChoice(" spectral scan", types, false));
        assertNull(TextUtils.getChoice("spectral scan", types, true));
    }
}
