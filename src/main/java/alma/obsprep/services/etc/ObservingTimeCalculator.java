package alma.obsprep.services.etc;

import alma.hla.runtime.obsprep.util.Log;
import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.observatorycharacteristics.policies.AlmaPolicies;
import alma.observatorycharacteristics.site.SiteCharacteristics;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.obsproject.CalibrationSetupParameters;
import alma.obsprep.bo.obsproject.CalibrationTargetParameters;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.QuerySource;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.schedblock.DataRateCalculation;
import alma.obsprep.services.calibration.AmplitudeCalObs;
import alma.obsprep.services.calibration.AtmosphericCalObs;
import alma.obsprep.services.calibration.BandpassCalObs;
import alma.obsprep.services.calibration.CalObs;
import alma.obsprep.services.calibration.CalType;
import alma.obsprep.services.calibration.PhaseCalObs;
import alma.obsprep.services.calibration.PointingCalObs;
import alma.obsprep.services.calibration.PolarizationCalObs;
import alma.obsprep.services.etc.editor.WaterVaporColumns;
import alma.obsprep.services.experts.CorrelatorExpert;
import alma.obsprep.services.experts.InvalidFrequencyException;
import alma.obsprep.services.experts.SchedBlockExpert;
import alma.obsprep.services.generator.InvalidObsProgramParametersException;
import alma.obsprep.services.generator.ToBeSupportedException;
import alma.valuetypes.DataRate;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.StorageVolume;
import alma.valuetypes.Time;

import java.util.ArrayList;
import java.util.List;

public class ObservingTimeCalculator {
	private ScienceGoal scienceGoal;
	
	public ObservingTimeCalculator(ScienceGoal scienceGoal) {
		this.scienceGoal = scienceGoal;
	}
	
	public Time singlePointOnSourceTime(Array array, Sensitivity desiredSensitivity, TargetParameters targetParameters, ScienceSpectralWindow spw, Frequency sensitivityFrequencyWidth) throws InvalidFrequencyException, SourceNeverVisibleException {
		alma.obsprep.bo.obsproject.SpectralSetupParameters spectralSetupParameters = scienceGoal.getSpectralSetupParameters();
		alma.obsprep.bo.obsproject.PerformanceParameters   performanceParameters = scienceGoal.getPerformanceParameters(); 
		// A missing target gives zero seconds rather than an error.
		if (targetParameters == null) return Time.createTimeSec(0);
		int polarizationFactor = spectralSetupParameters.getPolarizationFactor();
		
		// The sensitivity bandwidth is scaled by the polarization factor. For example, a 1 GHz
		// width with a factor of 2 is passed on as 2 GHz. The representative sky frequency also
		// selects the water vapour column.
		return ExposureTimeCalculator.pointSourceExposureTime(desiredSensitivity, performanceParameters.getRepresentativeSkyFrequency(), (Frequency) sensitivityFrequencyWidth.multiply(polarizationFactor), 
				        targetParameters.getSourceCoordinates(), AlmaCapabilities.getInstance().getNumAntennas(array), array, SiteCharacteristics.getInstance().getObsLatitude(), 
				        WaterVaporColumns.wvindexSelector(performanceParameters.getRepresentativeSkyFrequency()));
	}

	/**
	 * Calculates the point source sensitivity reached in the given on-source time.
	 * @param array
	 * @param onSourceTime
	 * @param targetParameters
	 * @param spw
	 * @return the sensitivity, or zero Jy if no target parameters are given
	 * @throws InvalidFrequencyException
	 * @throws SourceNeverVisibleException
	 */
	public Sensitivity singlePointOnSourceSensitivity(Array array, Time onSourceTime, TargetParameters targetParameters,  ScienceSpectralWindow spw) throws InvalidFrequencyException, SourceNeverVisibleException {
		alma.obsprep.bo.obsproject.PerformanceParameters performanceParameters = scienceGoal.getPerformanceParameters();
		if (targetParameters == null) return Sensitivity.createSensitivity(0., Sensitivity.UNIT_JY);
		// The sensitivity is evaluated at the window's centre sky frequency. The water vapour
		// column is still chosen from the representative sky frequency.
		return ExposureTimeCalculator.pointSourceSensitivity(onSourceTime, spw.getCenterFrequencySky(), (Frequency) performanceParameters.getSpectralSetupParameters().getDesiredSensitivityFrequencyWidth().multiply(scienceGoal.getSpectralSetupParameters().getPolarizationFactor()),
				targetParameters.getSourceCoordinates(), AlmaCapabilities.getInstance().getNumAntennas(array), array, SiteCharacteristics.getInstance().getObsLatitude(), WaterVaporColumns.wvindexSelector(performanceParameters.getRepresentativeSkyFrequency()));

	}

	public Time singlePointOnSourceTime(Array array, TargetParameters targetParameters, ScienceSpectralWindow spw) throws InvalidFrequencyException, SourceNeverVisibleException {
		PerformanceParameters performanceParameters = scienceGoal.getPerformanceParameters();
		// Interferometric arrays use the desired sensitivity; all other arrays use the single-dish
		// sensitivity.
		Sensitivity desiredSensitivity = array.isInterferometry() ? performanceParameters.getDesiredSensitivity() :
			                                                        performanceParameters.getDesiredSDSensitivity();
		return singlePointOnSourceTime(array, desiredSensitivity, targetParameters, spw, performanceParameters.getSensitivityFrequencyWidth());
	}
	
	/**
	 * singlePointOnSourceTime calculates the time to be spent on source for one
	 * pointing of one science target.
	 * @param array    the Array (Interferometry or SingleDish)
	 * @param targetParameters  the parameters of the target
	 * @return Time    the elapsed time for a single pointing of this target
	 */
	public Time singlePointOnSourceTime(Array array, TargetParameters targetParameters) throws InvalidObsProgramParametersException {
		Time t = Time.createTime();
		
		// We are basing calculations on the most stringent spectral window.
		// If there is none, the time is zero.
		SchedBlockExpert.getInstance(scienceGoal);
		ScienceSpectralWindow spw = scienceGoal.getSpectralSetupParameters().getStringentSpectralWindow();
		// If there is no most stringent spectral window, the result is a zero time.
		if (spw == null) return t;
		
		// Both checked exceptions are rewrapped, so callers only need to handle
		// InvalidObsProgramParametersException.
		try {
			t = singlePointOnSourceTime(array, targetParameters, spw);
		} catch (InvalidFrequencyException e) {
			throw new InvalidObsProgramParametersException(e);
		} catch (SourceNeverVisibleException e) {
			throw new InvalidObsProgramParametersException(e);
		}

		return t;
	}


	public int numberOfAntennaConfigurations() throws InvalidObsProgramParametersException {
		// One configuration is counted for each entry of the baseline resolution range.
		return SchedBlockExpert.getInstance(scienceGoal).calcBLResolutionRange().size();
	}

	/**
	 * totalOnSourceTime calculates the time to be spent on source for all
	 * pointings of one science target over all antenna configurations.
	 * @param array
	 *            the Array (Interferometry or SingleDish)
	 * @param tp
	 *            the parameters of the target
	 * @return Time the on source time for this target
	 */
	public Time totalOnSourceTime(Array array, TargetParameters tp) throws InvalidObsProgramParametersException {
		int nb_config = numberOfAntennaConfigurations();
		int nb_pointing = tp.getNumberOfPointings();
		// The single-pointing time is multiplied by the pointings and then by the configurations.
		// For example, 120 s with 7 pointings and 2 configurations gives 1680 s.
		Time onSourceTime = (Time) ((Time) singlePointOnSourceTime(array, tp).multiply(nb_pointing)).multiply(nb_config);
		return onSourceTime;
	}
	
	/**
	 * Calculates the total on source time.
	 * @param array What type of array?
	 * @return Time on source time or lower limit whichever is higher.
	 * @throws InvalidObsProgramParametersException
	 */
	public Time totalOnSourceTime(Array array) throws InvalidObsProgramParametersException {
		Time t = Time.createTime();

		TargetParameters[] tps = scienceGoal.getTargetParameters();
		for (TargetParameters tp : tps) {
			// aggregate adds to t in place.
			t.aggregate(totalOnSourceTime(array, tp));
		}
		// Add a check against the requested minimum time on source
		double minTimeOnSrc = AlmaPolicies.getInstance().getMinimumTimeOnSrcInSecs();
		// The sum is raised to the policy minimum when it falls below it. If there are no targets,
		// the result is exactly that minimum.
		if (t.getContentInUnits(Time.UNIT_S) < minTimeOnSrc) {
			t.setContentAndUnit(minTimeOnSrc, Time.UNIT_S);
		}
		return t;
	}
	
  public Time totalRequestedTime(Array array) throws InvalidObsProgramParametersException {
      Time t = totalOnSourceTime(array);
      // Calibration time is based on the on-source time after the minimum has been applied. The
      // source coordinates come from the sole target parameters.
      Time calTime = totalCalibrationTime(t, array, scienceGoal.getSoleTargetParameters());
      return (Time) t.plus(calTime);
  }	

	
	/**
	 * Builds the calibration observations, either from the user's selection
	 * or from the default set of calibrations.
	 *
	 * @return List of CalObs
	 */

	public List<CalObs> getCalObsList() {
		List<CalObs> calObsList = new ArrayList<>();
		
		alma.obsprep.bo.obsproject.CalibrationSetupParameters csp = scienceGoal.getCalibrationSetupParameters();
		// With a user selection, only the user's calibration targets and query sources are turned
		// into calibrations. Any other selection uses the fixed default set.
		if (CalibrationSetupParameters.SELECTION_USER.equals(csp.getSelection())) {
			for (alma.obsprep.bo.obsproject.CalibrationTargetParameters ctp : csp.getCalibrationTargetParameters()) {
				CalType calType = CalType.getCalType(ctp.getIntendedUse());
				// An intended use with no matching CalType is skipped without a log entry.
				if (calType != null) {
					try {
						CalObs calObs = CalObs.createCalObs(calType, scienceGoal);
						calObs.setCalibrationTargetParameters(ctp);
						calObsList.add(calObs);
					} catch (IllegalArgumentException e) {
						// The entry is skipped when creation fails. The failure is logged as a
						// warning unless the type is Delay.
						if (calType != CalType.Delay) Log.logger(this).warning(e.getMessage());
					}
				}
			}
			
			for (alma.obsprep.bo.obsproject.QuerySource qs : csp.getQuerySource()) {
				CalType calType = CalType.getCalType(qs.getIntendedUse());
				if (calType != null) {
					try {
						CalObs calObs = CalObs.createCalObs(calType, scienceGoal);
						calObs.setQuerySource(qs);
						calObsList.add(calObs);
					} catch (IllegalArgumentException e) {
						Log.logger(this).warning(e.getMessage());
					}
				}
			}
		} else {
			// The default order is bandpass, pointing, amplitude, phase and atmospheric.
			// Polarization is appended only for polarization observations.
			calObsList.add(new BandpassCalObs(scienceGoal));
			calObsList.add(new PointingCalObs(scienceGoal));
			calObsList.add(new AmplitudeCalObs(scienceGoal));
			calObsList.add(new PhaseCalObs(scienceGoal));
			calObsList.add(new AtmosphericCalObs(scienceGoal));
			if (scienceGoal.isPolarizationObservation()) {
				calObsList.add(new PolarizationCalObs(scienceGoal));
			}

		}
		
		return calObsList;
	}
	
	
	/**
	 * These lists are filled by totalCalibrationTime and shared across calls. The getters hand out
	 * these same list objects.
	 */
	private List<Time> timePerCalList = new ArrayList<>();
	private List<Integer> nExecList = new ArrayList<>();
	
	/**
	 * Maybe the container is a better way to store these things because they are always created simultaneously
	 * @return the time per calibration, filled by the last call of totalCalibrationTime
	 */
	public List<Time> getTimePerCalList() {
		return timePerCalList;
	}
	
	public List<Integer> getNExecList() {
		return nExecList;
	}


	/**
	 * Calculate the total cal Observing Time by calculating each of the supported
	 * types of calibration and multiplying it by the number of times that it needs
         * to be executed.  The calibrations are either repeated (such as phase
         * referencing) or not repeated.
	 *
	 * The calibrations are described to the ObservingTimeCalculator through the CalObs
         * classes.  CalObs is abstract and is implemented by each of the different calibration types.
         * Each has a routine, calTime() to calculate the time for that single calibration (the
         * recipe).  In addition, each may have other information such as onewayMotionTime(), atmCalTime(),
         * etc.
	 *
	 * @param onSourceTime the on source time of this observation request
	 * @param array
	 * @param targetParameters that will need to include the positions of the targets
	 * @return Time
	 */

	public Time totalCalibrationTime(Time onSourceTime, Array array, TargetParameters targetParameters) throws InvalidObsProgramParametersException {
		Time totalCalTime = Time.createTime();
		List<CalObs> calObsList = getCalObsList();
		// Both lists are emptied at the start of every call. After the loop, index i of each list
		// belongs to the i-th entry of getCalObsList().
		timePerCalList.clear();
		nExecList.clear();
		for (CalObs calObs : calObsList) {
			calObs.setSourceCoordinates(targetParameters.getSourceCoordinates());
			Time calTime;
			try {
				calTime = calObs.calTime();
			} catch (InvalidFrequencyException e) {
				throw new InvalidObsProgramParametersException(e);
			} catch (SourceNeverVisibleException e) {
				throw new InvalidObsProgramParametersException(e);
			}

			int rep=0;
			Time perCalTime = null;

			// This calculates the time per cal and number of repetitions.  Repeated
                        // calibrations are counted once per cycle of the on source time; of the
                        // non-repeated ones only polarization calibration is counted.

			if (calObs.executesRepeatedly()) {
				perCalTime = calTime;
				// The one-way motion time is doubled to cover moving to the calibrator and back.
				// The atmospheric calibration time is added on top of that.
				perCalTime = (Time) perCalTime.plus(calObs.onewayMotionTime().multiply(2.0));
				perCalTime = (Time) perCalTime.plus(calObs.atmCalTime());
				Time cycleTime = calObs.cycleTime();
				// The repeat count is the number of whole cycles that fit in the on-source time
				// plus one, truncated toward zero. For example, 3600 s on source with a 1000 s
				// cycle gives 3.6 + 1 = 4.6, so 4 executions. Both times are read in default
				// units, so their ratio does not depend on the unit.
				rep = (int) (onSourceTime.getContentInDefaultUnits() / cycleTime.getContentInDefaultUnits() + 1.0);
			} else {
				CalType calType = calObs.getCalType();
				switch (calType) {
				case Polarization:
					perCalTime = (Time) calTime.plus(calObs.onewayMotionTime().multiply(2.0));
					// Polarization calibration is always counted four times, whatever the
					// on-source time.
					rep=4;
					break;
				default:
					// Other non-repeated calibrations add nothing to the total. They still get an
					// entry, so both lists stay index-aligned with the calibration list.
					perCalTime = Time.createTime();
					rep = 0;
					break;
				}
			} 
			timePerCalList.add(perCalTime);
			nExecList.add(rep);
			totalCalTime.aggregate((Time)perCalTime.multiply(rep));

		}
		return totalCalTime;
	}
	
        /**
	 * Calculate the total cal Observing Time.
         *
	 * @param array Antenna type
	 * @return Time
	 * @throws InvalidObsProgramParametersException
	 */
	public Time totalCalibrationTime(Array array) throws InvalidObsProgramParametersException {
		
	  return totalCalibrationTime(totalOnSourceTime(array), array, scienceGoal.getSoleTargetParameters());
	}
	

	/**
	 * dataVolume retrieves the data volume to be generated.  The total
	 * data volume is returned.
	 * @param array for Interferometry or Single Dish
	 * @return StorageVolume
	 * @throws InvalidObsProgramParametersException
	 * @throws ToBeSupportedException
	 */
	public StorageVolume dataVolume(Array array)
			throws InvalidObsProgramParametersException, ToBeSupportedException {
		DataRate dataRate = dataRate(array);
		StorageVolume dataVolume = dataRate.getStorageVolume(scienceGoal.getTotalRequestedTime(array));
		return dataVolume;
	}

	/**
	 * dataRate returns the data rate for this project.
	 * @param array
	 * @return DataRate
	 * @throws ToBeSupportedException
	 */
	public DataRate dataRate(Array array) throws ToBeSupportedException {
		
		
		DataRateCalculation drc = new DataRateCalculation(array);
		
		alma.obsprep.bo.obsproject.SpectralSetupParameters sp = scienceGoal
				.getSpectralSetupParameters();
		String spectralSetupType = sp.getType();
		// A spectral scan is rejected. Any type other than scan, continuum or full raises a
		// RuntimeException.
		if (spectralSetupType.equals(SpectralSetupParameters.TYPE_SCAN)) {
			throw new ToBeSupportedException("Spectral Scan is not supported yet.");
		} else if (spectralSetupType
				.equals(SpectralSetupParameters.TYPE_CONTINUUM)) {
			
			// Continuum data rate uses only the correlator mode of the first science spectral
			// window.
			StorageVolume spectralWindowDataVolumePeriInteg = drc.getSpectralWindowDataVolumePerInteg(sp.getScienceSpectralWindow(0).getCorrConfigMode());
			// The rate is the volume per integration divided by the integration duration. For
			// example, 20 MB per integration over 2 s gives 10 MB per second.
			return spectralWindowDataVolumePeriInteg.divide(integrationDuration(array));
			
		} else if (spectralSetupType.equals(SpectralSetupParameters.TYPE_FULL)) {

			// The volume starts empty, so a full setup with no windows yields a zero data rate.
			StorageVolume totalStorageVolumePerInteg = StorageVolume.createStorageVolume();
			ScienceSpectralWindow[] spws = sp.getScienceSpectralWindow();
			for (ScienceSpectralWindow spw : spws) {
				StorageVolume spectralWindowDataVolumePeriInteg = drc.getSpectralWindowDataVolumePerInteg(spw.getCorrConfigMode());
				totalStorageVolumePerInteg.aggregate(spectralWindowDataVolumePeriInteg);
			}
			return totalStorageVolumePerInteg.divide(integrationDuration(array));
		} else {
			throw new RuntimeException("Unexpected SpectralSetupType : "
					+ spectralSetupType);
		}

	}
	
	private Time integrationDuration(Array array) {
		// The integration duration comes from the correlator of the given array and is expressed
		// in seconds.
		return Time.createTimeSec(CorrelatorExpert.getInstance(array.correlator).calcIntegrationDurationInsecs());
	}
}
