/*
 * Tests ObservingTimeCalculator on sample goals: on-source, calibration and total time per array,
 * how the calibration time splits into the calculator's parallel lists of models, times per
 * calibration and execution counts, and the data rate and volume. The proposal's totals and the
 * estimate text are checked against the same calculator. The calculator is built once per test and
 * is asked again after the goal changes, so each call reflects the goal's current state.
 */
package alma.obsprep.services.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.enumerations.CorrPolarization;
import alma.obsprep.bo.obsproject.CalibrationSetupParameters;
import alma.obsprep.bo.obsproject.CalibrationTargetParameters;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.QuerySource;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.schedblock.DataRateCalculation;
import alma.obsprep.ot.editors.sciencegoals.EstimatedTimeInfoBuilder;
import alma.obsprep.ot.valdef.SampleProjects;
import alma.obsprep.services.calibration.CalObs;
import alma.obsprep.services.calibration.CalType;
import alma.obsprep.services.generator.ToBeSupportedException;
import alma.valuetypes.Angle;
import alma.valuetypes.DataRate;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.StorageVolume;
import alma.valuetypes.Time;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** On-source, calibration and total time and the data rate of a goal, and who uses them. */
public class ObservingTimeCalculatorTest {

    /**
     * Converts a Time to seconds so that the assertions compare doubles.
     */
    private static double s(Time t) {
        return t.getContentInUnits(Time.UNIT_S);
    }

    @Test
    public void timesAndDataRateOfAGoal() throws Exception {
        ObsProject project = ObsProject.createObsProject();
        ObsProposal proposal = SampleProjects.proposal(project);
        ScienceGoal goal = SampleProjects.goal("NGC253", 11.888, -25.288);
        proposal.addAbstractScienceGoal(goal);
        ObservingTimeCalculator otc = new ObservingTimeCalculator(goal);
        double onSource = s(otc.totalOnSourceTime(Array.ARRAY_12M));
        double total = s(otc.totalRequestedTime(Array.ARRAY_12M));
        double calibration = total - onSource;
        // More than 60 s on source means this goal needs more than the 60 s minimum used below.
        assertTrue(onSource > 60 && calibration > 0);
        assertEquals(calibration, s(otc.totalCalibrationTime(Array.ARRAY_12M)), 1e-6);
        double sum = 0;
        for (int i = 0; i < otc.getCalObsList().size(); i++) {
            // The three lists share one index: time per calibration times its number of
            // executions, summed over all models, gives the whole calibration time.
            sum += s(otc.getTimePerCalList().get(i)) * otc.getNExecList().get(i);
        }
        assertEquals(calibration, sum, 1e-6);
        // the proposal's total and the goal's own times are the calculator's
        assertEquals(total, s(proposal.getTotalRequestedTime()), 1e-6);
        assertEquals(onSource, s(proposal.getTotalOnSourceTime()), 1e-6);
        // a tenfold sensitivity takes a hundredfold time
        goal.getPerformanceParameters().getDesiredSensitivity().setContentAndUnit(0.005, Sensitivity.UNIT_MJY);
        // Sensitivity goes from 0.05 to 0.005 mJy, a factor of ten, so on-source time grows a
        // hundredfold; the tolerance scales with the value.
        assertEquals(100 * onSource, s(otc.totalOnSourceTime(Array.ARRAY_12M)), 1e-6 * onSource);

        DataRate rate = otc.dataRate(Array.ARRAY_12M);
        StorageVolume perInteg = new DataRateCalculation(Array.ARRAY_12M).getSpectralWindowDataVolumePerInteg(
                goal.getSpectralSetupParameters().getScienceSpectralWindow(0).getCorrConfigMode());
        // The rate is one integration's spectral-window volume per 1.008 s.
        assertEquals(perInteg.getContentInUnits(StorageVolume.UNIT_MB) / 1.008, rate.getContentInUnits(DataRate.UNIT_MB_S), 1e-9);
        // The volume is the rate times the goal's total requested time, calibration included.
        assertEquals(rate.getContentInUnits(DataRate.UNIT_MB_S) * s(goal.getTotalRequestedTime(Array.ARRAY_12M)),
                otc.dataVolume(Array.ARRAY_12M).getContentInUnits(StorageVolume.UNIT_MB), 1e-6);

        String estimate = new EstimatedTimeInfoBuilder(goal.getPerformanceParameters()).info();
        // The text names the array, the source and its 16 antennas.
        assertTrue(estimate, estimate.contains("ARRAY_12M, NGC253 (16 antennas)")
                && estimate.contains("Total time on source with the ARRAY_12M") && estimate.contains("with calibration"));
    }

    @Test
    public void pointingsConfigurationsAndRepeats() throws Exception {
        ScienceGoal goal = SampleProjects.goal("NGC253", 11.888, -25.288);
        TargetParameters tp = goal.getTargetParameters(0);
        // Together with the sample goal's own field, these six make seven pointings.
        for (int i = 0; i < 6; i++) {
            tp.addField(SinglePoint.createSinglePoint());
        }
        ObservingTimeCalculator otc = new ObservingTimeCalculator(goal);
        assertEquals(1, otc.numberOfAntennaConfigurations());
        goal.getPerformanceParameters().getDesiredLargestScale().setContentAndUnit(60, Angle.UNIT_ARCSEC);
        // A largest angular scale of 60 arcsec needs a second antenna configuration.
        assertEquals(2, otc.numberOfAntennaConfigurations());
        double single = s(otc.singlePointOnSourceTime(Array.ARRAY_12M, tp));
        // The on-source total is the single-pointing time times 7 pointings times 2
        // configurations.
        assertEquals(single * 7 * 2, s(otc.totalOnSourceTime(Array.ARRAY_12M, tp)), 1e-6);

        // repeated calibrations: (int)(3600 s / cycle + 1); polarization 4 times
        goal.getSpectralSetupParameters().setPolarisation(CorrPolarization.FULL.name());
        // This call fills the model, time and execution lists read below.
        otc.totalCalibrationTime(Time.createTimeSec(3600), Array.ARRAY_12M, tp);
        List<CalType> types = new ArrayList<CalType>();
        for (CalObs c : otc.getCalObsList()) {
            types.add(c.getCalType());
        }
        assertEquals(List.of(CalType.Bandpass, CalType.Pointing, CalType.Amplitude, CalType.Phase, CalType.Atmospheric,
                CalType.Polarization), types);
        // Counts match the types in order; polarization is fixed at 4 whatever its cycle time.
        assertEquals(List.of(2, 3, 2, 7, 7, 4), otc.getNExecList());

        // a goal needing little time gets the minimum on source
        goal.getPerformanceParameters().getDesiredSensitivity().setContentAndUnit(10, Sensitivity.UNIT_JY);
        // A 10 Jy sensitivity needs less than the minimum, so the time is raised to exactly 60 s.
        assertEquals(60, s(otc.totalOnSourceTime(Array.ARRAY_12M)), 0);

        // the user's calibrators; a delay calibrator has no model and is left out
        CalibrationSetupParameters csp = goal.getCalibrationSetupParameters();
        csp.setSelection(CalibrationSetupParameters.SELECTION_USER);
        for (String use : new String[] {"Phase", "Delay"}) {
            CalibrationTargetParameters ctp = CalibrationTargetParameters.createCalibrationTargetParameters();
            ctp.setIntendedUse(use);
            csp.addCalibrationTargetParameters(ctp);
        }
        QuerySource query = new QuerySource(new alma.entity.xmlbinding.obsproject.QuerySourceT());
        query.setIntendedUse("Bandpass");
        csp.addQuerySource(query);
        // The phase calibrator and the bandpass query give two models; the delay calibrator gives
        // none.
        assertEquals(2, otc.getCalObsList().size());
        assertEquals(CalType.Bandpass, otc.getCalObsList().get(1).getCalType());

        goal.getSpectralSetupParameters().setType(SpectralSetupParameters.TYPE_SCAN);
        try {
            // Data rate of a spectral scan is refused with ToBeSupportedException, whose message
            // is checked.
            otc.dataRate(Array.ARRAY_12M);
            throw new AssertionError("no data rate of a spectral scan");
        } catch (ToBeSupportedException e) {
            assertEquals("Spectral Scan is not supported yet.", e.getMessage());
        }
    }
}
