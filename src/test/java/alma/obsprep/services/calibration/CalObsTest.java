/*
 * Tests the calibration models in CalObs: the factory over every supported type, their time and
 * cycle results, the raw time given by the radiometer formula with a fixed Tsys and aperture
 * efficiency, the choice between a user's calibrator and a query source, and the bandpass
 * defaults. Each model is built from a sample goal, or without one to use its defaults.
 */
package alma.obsprep.services.calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.CalibrationTargetParameters;
import alma.obsprep.bo.obsproject.QuerySource;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.ot.valdef.SampleProjects;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Temperature;
import alma.valuetypes.Time;

import org.junit.Test;

/** The time, slew time and cycle time of each calibration of a goal. */
public class CalObsTest {

    @Test
    public void eachCalibrationOfAGoalHasItsTimes() throws Exception {
        ScienceGoal goal = SampleProjects.goal("NGC253", 11.888, -25.288);
        // With no calibrator position, every type has a one-way motion time of 3 s, and only
        // polarization does not repeat.
        for (CalType type : CalObs.supportedCal) {
            CalObs cal = CalObs.createCalObs(type, goal);
            assertEquals(type, cal.getCalType());
            assertTrue(type + " time", cal.calTime().getContentInUnits(Time.UNIT_S) > 0);
            assertEquals(3.0, cal.onewayMotionTime().getContentInUnits(Time.UNIT_S), 0);
            assertTrue(type + " cycle", cal.cycleTime().getContentInUnits(Time.UNIT_S) > 0);
            assertEquals(type != CalType.Polarization, cal.executesRepeatedly());
        }
        // For this goal the atmospheric model adds no extra atmospheric time, while bandpass adds
        // 20 s.
        assertEquals(0, new AtmosphericCalObs(goal).atmCalTime().getContentInUnits(Time.UNIT_S), 0);
        assertEquals(20, new BandpassCalObs(goal).atmCalTime().getContentInUnits(Time.UNIT_S), 0);
    }

    @Test
    public void radiometerFormula() throws Exception {
        // Tsys 100 K, 12 m antennas of efficiency 0.7, SNR 50 on 1 Jy in 1 MHz with 50 antennas
        CalObs cal = new BandpassCalObs() {
            protected Temperature getTsys() {
                return Temperature.createTemperature(100, Temperature.UNIT_K);
            }

            double getApertureEfficiency() {
                return 0.7;
            }
        };
        cal.setSNR(50);
        cal.setCalibratorFlux(Flux.createFlux(1, Flux.UNIT_JY));
        cal.setChannelWidth(Frequency.createFrequencyMHZ(1));
        cal.setnAntennas(50);
        // With these inputs the formula gives about 400.4 s, checked to 0.1 s.
        assertEquals(400.4, cal.rawCalTime().getContentInUnits(Time.UNIT_S), 0.1);
    }

    @Test
    public void calibratorsAndBandpassDefaults() throws Exception {
        ScienceGoal goal = SampleProjects.goal("Src", 0, 0);
        CalObs phase = new PhaseCalObs(goal);
        CalibrationTargetParameters ctp = CalibrationTargetParameters.createCalibrationTargetParameters();
        ctp.setIntendedUse("Bandpass");
        ctp.setSourceCoordinates(SampleProjects.coordinates(9, 0));
        // A calibrator whose intended use is Bandpass does not fit a phase model, so the phase
        // model still uses a query source.
        phase.setCalibrationTargetParameters(ctp);
        assertTrue("a calibrator of another use is ignored", phase.getIsQuerySource());
        ctp.setIntendedUse("Phase");
        phase.setCalibrationTargetParameters(ctp);
        // The calibrator at (9, 0) lies 9 degrees from the goal at (0, 0), which raises the
        // one-way motion time from 3 s to 4.5 s.
        assertEquals(9, phase.getOffsetAngle().getContentInUnits("deg"), 1e-9);
        assertEquals(4.5, phase.onewayMotionTime().getContentInUnits(Time.UNIT_S), 1e-9);

        QuerySource query = new QuerySource(new alma.entity.xmlbinding.obsproject.QuerySourceT());
        query.setIntendedUse("Phase");
        query.getMinFlux().setContentAndUnit(0.2, Flux.UNIT_JY);
        query.getMaxFlux().setContentAndUnit(1.0, Flux.UNIT_JY);
        phase.setQuerySource(query);
        // The calibrator flux is the middle of the query range: (0.2 + 1.0) / 2 = 0.6 Jy.
        assertEquals(0.6, phase.getCalibratorFlux().getContentInUnits(Flux.UNIT_JY), 1e-9);
        // A query source has no position, so the motion time falls back to 3 s.
        assertEquals(3.0, phase.onewayMotionTime().getContentInUnits(Time.UNIT_S), 0);

        ScienceSpectralWindow w = goal.getSpectralSetupParameters().getScienceSpectralWindow(0);
        w.getSpectralResolution().setContentAndUnit(0.25, Frequency.UNIT_MHZ);
        // A science resolution of 0.25 MHz gives a bandpass channel width of 1.0 MHz.
        assertEquals(1.0, new BandpassCalObs(goal).getChannelWidth().getContentInUnits(Frequency.UNIT_MHZ), 1e-9);
        // without a goal: 345 GHz (band 7, bright calibrators)
        assertEquals(0.48828125, new BandpassCalObs().getDefaultChannelWidth().getContentInUnits(Frequency.UNIT_MHZ), 0);
        assertEquals(3.0, new BandpassCalObs().getDefaultFlux().getContentInUnits(Flux.UNIT_JY), 0);
        CalObs band3 = new BandpassCalObs(goal);
        // With this goal the bandpass flux is 1.0 Jy rather than the 3 Jy default used without a
        // goal.
        assertEquals(1.0, band3.getCalibratorFlux().getContentInUnits(Flux.UNIT_JY), 0);
        assertFalse(new AtmosphericCalObs(goal).atmCalRequired());
        try {
            // Delay is a CalType with no model, so the factory throws IllegalArgumentException.
            CalObs.createCalObs(CalType.Delay, goal);
            throw new AssertionError("a delay calibration has no model");
        } catch (IllegalArgumentException e) {
            // A name that is not a CalType gives null rather than an exception.
            assertEquals(null, CalType.getCalType("Focus"));
        }
    }
}
