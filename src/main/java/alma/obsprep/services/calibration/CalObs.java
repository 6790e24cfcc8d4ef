/*
 * Models one calibration on a science goal and estimates the time it needs on the calibrator.
 * createCalObs picks a concrete subclass by CalType. configure copies the frequency, largest
 * scale, target and finest spectral resolution from the ScienceGoal, then takes channel width, SNR
 * and flux from the subclass defaults. The calibrator is filled either by
 * setCalibrationTargetParameters or setQuerySource, which also decides how onewayMotionTime works.
 * rawCalTime combines Tsys, effective aperture, flux, SNR, channel width and antenna count into
 * seconds, and the calTime and cycleTime hooks let subclasses scale the result.
 */
package alma.obsprep.services.calibration;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.observatorycharacteristics.site.SiteCharacteristics;
import alma.obsprep.bo.annotations.NameResolvable;
import alma.obsprep.bo.enumerations.Antenna;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.obsproject.CalibrationTargetParameters;
import alma.obsprep.bo.obsproject.CalibrationTargetProperties;
import alma.obsprep.bo.obsproject.IQuerySource;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.services.etc.ExposureTimeCalculator;
import alma.obsprep.services.etc.SourceNeverVisibleException;
import alma.obsprep.services.etc.editor.WaterVaporColumns;
import alma.obsprep.services.experts.InvalidFrequencyException;
import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Temperature;
import alma.valuetypes.Time;
import alma.valuetypes.UserFrequency;

public abstract class CalObs {
	/**
	 * Boltzmann's constant, rounded to three figures; rawCalTime uses it to turn Tsys into noise
	 * power per hertz.
	 */
	static final double BOLTZMANN = 1.38e-23; // Boltzmann's constant in J/K
	static final double LIGHTSPEED = 2.99792458e8; // speed of light in m/s
	/**
	 * Science frequency used by configureScienceFrequency when there is no ScienceGoal.
	 */
	public static final double UNINITIALIZE_DEFAULT_FREQUENCY_GHZ = 345.0;

	/**
	 * Name, coordinates and non-sidereal flag of one sky object; one instance holds the science
	 * source and another the calibrator.
	 */
	class SourceObject implements NameResolvable {
		private SkyCoordinates sc;
		private String sourceName = "";
		private boolean nonSiderealMotion = false;

		@Override
		public SkyCoordinates getSourceCoordinates() {
			return sc;
		}

		@Override
		public void setSourceCoordinates(SkyCoordinates sc) {
			this.sc = sc;
		}

		@Override
		public String getSourceName() {
			return sourceName;
		}

		public void setSourceName(String sourceName) {
			this.sourceName = sourceName;
		}

		public boolean getNonSiderealMotion() {
			return nonSiderealMotion;
		}

		public void setNonSiderealMotion(boolean nonSiderealMotion) {
			this.nonSiderealMotion = nonSiderealMotion;
		}
	}

	protected ScienceGoal scienceGoal;

	private CalType calType;

	private SourceObject source = new SourceObject();
	private SourceObject calibrator = new SourceObject();
	/**
	 * Starts true, so onewayMotionTime returns a fixed 3 s until setCalibrationTargetParameters
	 * clears it.
	 */
	private boolean isQuerySource = true;
	protected Frequency sciFrequency;
	protected Frequency calFrequency;
	private Frequency spectralResolution;
	private Frequency channelWidth;
	private Angle desiredLargestScale;
	private Flux calibratorFlux;
	/**
	 * Any negative value makes getWvindex pick an index from the science frequency instead.
	 */
	private int wvchoice = -1; // default to invalid #, meaning that wvchoice
								// not set
	private double sNR;
	/**
	 * Divides into the thermal term in rawCalTime, so a lower efficiency lengthens the time
	 * quadratically.
	 */
	private double correlatorEfficiency = 0.88;
	private Antenna antenna = Antenna.ANTENNA_12M;
	/**
	 * rawCalTime divides by nAntennas - 1, so this must be at least 2 for a finite time.
	 */
	private int nAntennas = AlmaCapabilities.getInstance().getNumAntennas(
			Array.ARRAY_12M);

	// all the supported calibration types.
	public static final CalType[] supportedCal = { CalType.Bandpass,
			CalType.Phase, CalType.Amplitude, CalType.Pointing,
			CalType.Atmospheric, CalType.Polarization };

	/**
	 * Any CalType other than these six throws IllegalArgumentException; a null ctype fails in the
	 * switch itself with a NullPointerException.
	 */
	public static CalObs createCalObs(CalType ctype, ScienceGoal scigoal) {
		switch (ctype) {
		case Bandpass:
			return new BandpassCalObs(scigoal);
		case Phase:
			return new PhaseCalObs(scigoal);
		case Amplitude:
			return new AmplitudeCalObs(scigoal);
		case Pointing:
			return new PointingCalObs(scigoal);
		case Atmospheric:
			return new AtmosphericCalObs(scigoal);
		case Polarization:
			return new PolarizationCalObs(scigoal);
		default:
			throw new IllegalArgumentException("Unexpected CalType : " + ctype);
		}
	}

	/**
	 * Without a science goal only the three subclass defaults below are applied. The defaults are
	 * applied last, so they overwrite any channel width, SNR or flux set before this call.
	 */
	public void configure() {
		// setup default values
		if (scienceGoal != null) {
			PerformanceParameters pp = scienceGoal.getPerformanceParameters();
			configureScienceFrequency();
			setDesiredLargestScale(pp.getDesiredLargestScale().deepCopy());

			TargetParameters tp = scienceGoal.getSoleTargetParameters();
			setSourceName(tp.getSourceName());
			setSourceCoordinates(tp.getSourceCoordinates().deepCopy());
			source.setNonSiderealMotion(tp.getNonSiderealMotion());

			// take the resolution of the most stringent spectral window
			SpectralSetupParameters ssp = scienceGoal
					.getSpectralSetupParameters();
			// With no science spectral window, spectralResolution keeps its earlier value, which
			// is an empty Frequency if never set.
			if (ssp.getAbstractScienceSpectralWindowCount() > 0) {
				UserFrequency freq = ssp.getStringentSpectralWindow()
						.getSpectralResolution().deepCopy();
				// Rescales the copy to its friendly unit before it is stored.
				freq.convertToUnit(freq.getFriendlyUnit());
				setSpectralResolution((Frequency) freq);
			}
		}
		setChannelWidth(getDefaultChannelWidth());
		setSNR(getDefaultSNR());
		setCalibratorFlux(getDefaultFlux());
	}

	/**
	 * Runs at most once per value: a frequency set earlier through setSciFrequency or a previous
	 * call is kept.
	 */
	private void configureScienceFrequency() {
		if (sciFrequency != null)
			return;

		if (scienceGoal == null) {
			sciFrequency = Frequency
					.createFrequencyGHZ(UNINITIALIZE_DEFAULT_FREQUENCY_GHZ);
		} else {
			PerformanceParameters pp = scienceGoal.getPerformanceParameters();
			sciFrequency = pp.getRepresentativeFrequency().deepCopy();
		}
	}

	public static CalObsProperties getCalObsProperties() {
		return CalObsProperties.getInstance();
	}

	public boolean isSystemDefinedCal() {
		if (scienceGoal == null)
			return false;
		return scienceGoal.getCalibrationSetupParameters()
				.isSystemDefinedCalibration();
	}

	/**
	 * Ignored when the target's intended use maps to a different CalType than this object's. The
	 * flux comes from the properties closest to the sciFrequency field, read directly rather than
	 * through the lazy getter, and a zero flux is replaced by the subclass default. If no
	 * properties match, the flux is left as it was.
	 */
	public void setCalibrationTargetParameters(CalibrationTargetParameters ctp) {
		if (ctp == null || CalType.getCalType(ctp.getIntendedUse()) != calType)
			return;
		setCalibratorCoordinates(ctp.getSourceCoordinates().deepCopy());
		calibrator.setNonSiderealMotion(ctp.getNonSiderealMotion());
		final CalibrationTargetProperties ctps = ctp
				.getClosestProperties(sciFrequency);
		if (ctps != null) {
			// check flux;
			if (ctps.getFlux().isZero())
				setCalibratorFlux(getDefaultFlux());
			else
				setCalibratorFlux(ctps.getFlux().deepCopy());
		}
		// Marks the calibrator as explicitly positioned, so onewayMotionTime will use the real
		// angular offset.
		setIsQuerySource(false);
	}

	/**
	 * Calibrator flux is the midpoint of the query's flux range: min 0.2 Jy and max 1.0 Jy give
	 * 0.6 Jy. Only when both bounds are zero is the default used, so min 0 and max 1 Jy gives 0.5
	 * Jy.
	 */
	public void setQuerySource(IQuerySource qs) {
		if (qs == null || CalType.getCalType(qs.getIntendedUse()) != calType)
			return;
		final Flux fluxlow = qs.getMinFlux();
		final Flux fluxhigh = qs.getMaxFlux();

		if (fluxlow.isZero() && fluxhigh.isZero()) {
			setCalibratorFlux(getDefaultFlux());
		} else {
			setCalibratorFlux((Flux) ((Flux) fluxlow.plus(fluxhigh)).half());
		}
		setIsQuerySource(true);
	}

	// get tsys from the exposure time calculator
	protected Temperature getTsys()
			throws InvalidFrequencyException, SourceNeverVisibleException {
		// Tsys is evaluated toward the calibrator, at the calibration frequency, for the chosen or
		// auto-selected water vapour column.
		return ExposureTimeCalculator.getTsys(getCalibratorCoordinates(),
				getObservatoryLatitude(), getCalFrequency(), getWvindex());
	}

	/**
	 * return effective Aperture Area in square meter.
	 * 
	 */
	double getEffectiveApertureArea() {

		// Geometric dish area scaled by the aperture efficiency at the calibration frequency.
		return (getAntenna().getApertureArea() * getApertureEfficiency());
	}

	/**
	 * Get the aperture efficiency at the calibration frequency.
	 * 
	 * @return The aperture efficiency at the calibration frequency.
	 */
	double getApertureEfficiency() {
		// getCalFrequency falls back to the science frequency, so this fires only when both
		// resolve to null.
		if (getCalFrequency() == null) {
			throw new NullPointerException("observingFrequency must not be null!");
		}
		return ExposureTimeCalculator.appertureEfficiency(getCalFrequency()
				.getContentInGHz());
	}

	/**
	 * Estimates the raw time needed on the calibrator to reach the requested
	 * SNR.
	 */

	public Time rawCalTime()
			throws InvalidFrequencyException, SourceNeverVisibleException {
		// With k Boltzmann's constant, tphi = k·Tsys·SNR / (eta·Aeff·S) and t = tphi²·2 /
		// (dv·(N-1)). For example, Tsys 100 K, S 1 Jy, eta 0.88, Aeff 80 m², SNR 10 give tphi ≈
		// 19602. Then dv 1 GHz and N 43 give about 0.018 s. A zero channel width makes the result
		// infinite.
		double dv = getChannelWidth().getContentInUnits(Frequency.UNIT_HZ);
		final double Tsys = getTsys().getContentInUnits(Temperature.UNIT_K);
		final double Sphi = getCalibratorFlux()
				.getContentInUnits(Flux.UNIT_JY) * 1e-26; // Flux in SI units
															// (Jy -> W / m2 /
															// Hz) = 1e-26

		final double tphi = BOLTZMANN * Tsys
				/ (getCorrelatorEfficiency() * getEffectiveApertureArea()
						* Sphi) * getSNR();
		double timesec = (tphi * tphi) * (2.0 / dv / (getnAntennas() - 1));

		return Time.createTimeSec(timesec);
	}

	/**
	 * Scales the raw calibration time; by default it is returned unchanged.
	 * 
	 * @param rawCalTime
	 * @return the calibration time
	 */
	public Time calTime(Time rawCalTime)
			throws InvalidFrequencyException, SourceNeverVisibleException {
		return rawCalTime;
	}

	public Time calTime()
			throws InvalidFrequencyException, SourceNeverVisibleException {
		// Chains the raw estimate through the possibly overridden scaling hook, so callers get the
		// subclass's adjusted time.
		return calTime(rawCalTime());
	}

	public boolean executesRepeatedly() {
		return true;
	}

	/**
	 * Base value from Time.createTime(); subclasses with a real repeat period supply it here.
	 */
	public Time rawCycleTime() {
		return Time.createTime();
	}

	public Time cycleTime(Time period) {
		return period;
	}

	/**
	 * Same pattern as calTime(): raw period passed through the overridable cycleTime(Time).
	 */
	public Time cycleTime() {
		return cycleTime(rawCycleTime());
	}

	/**
	 * This routine calculates the one way motion time for a telescope to slew
	 * between the source and the calibrator. It is 3 seconds when the
	 * calibrator comes from a query, when either source or calibrator has
	 * non-sidereal motion, or when coordinates are missing.
	 */

	public Time onewayMotionTime() {
		// Slew time is 1.5 s plus one second per 3 degrees of offset, so a 6 degree offset gives
		// 3.5 s. Query-derived or non-sidereal positions get a flat 3 s instead.
		if (getIsQuerySource() || source.getNonSiderealMotion()
				|| calibrator.getNonSiderealMotion()) {
			return Time.createTimeSec(3.0);
		}

		// The fields are checked directly here, because the coordinate getters used by
		// getOffsetAngle would silently create default coordinates.
		if (source.getSourceCoordinates() == null
				|| calibrator.getSourceCoordinates() == null) {
			return Time.createTimeSec(3.0);
		}
		final Angle offset = getOffsetAngle();

		return Time.createTime(
				1.5 + offset.getContentInUnits(Angle.UNIT_DEG) / 3,
				Time.UNIT_S);
	}

	/**
	 * Time of the atmospheric calibration, if this calibration requires one.
	 */

	public Time atmCalTime() {
		// Built from the science goal alone, so calibrator coordinates and frequency overrides set
		// on this object are not handed to it. Either calculation exception falls back to
		// Time.createTime().
		Time timeout = Time.createTime();
		if (atmCalRequired() == false) {
			return timeout;
		}
		AtmosphericCalObs acal = new AtmosphericCalObs(scienceGoal);
		try {
			timeout = acal.calTime();
		} catch (InvalidFrequencyException|SourceNeverVisibleException ex) {
			timeout = Time.createTime();
		}
		return timeout;

	}

	/**
	 * Whether an atmospheric calibration is required.
	 * 
	 * @return true or false
	 */
	public abstract boolean atmCalRequired();

	public abstract double getDefaultSNR();

	public abstract Frequency getDefaultChannelWidth();

	public abstract Flux getDefaultFlux();

	/**
	 * Determine the angle between two sky coordinates, e.g., the position of
	 * the desired science target and the nearest phase calibrator
	 * 
	 * @return the offset angle in degrees
	 */
	public Angle getOffsetAngle() {

		// These getters lazily create default coordinates, so a missing position is measured as
		// that default rather than failing.
		final SkyCoordinates psrc = getSourceCoordinates();
		final SkyCoordinates pcal = getCalibratorCoordinates();

		// lat and lon in radians
		double phi, lam, theta, thetap, lamp;
		phi = psrc.getLatitude().getContentInUnits(Angle.UNIT_RAD);
		thetap = pcal.getLatitude().getContentInUnits(Angle.UNIT_RAD);
		lam = psrc.getLongitude().getContentInUnits(Angle.UNIT_RAD);
		lamp = pcal.getLongitude().getContentInUnits(Angle.UNIT_RAD);

		// One-way angular offset
		theta = Math.acos(Math.max(-1.0, Math.min(1.0,
				Math.sin(phi) * Math.sin(thetap) + Math.cos(phi) * Math.cos(
						thetap) * Math.cos(lamp - lam))));

		Angle angle = Angle.createAngle(theta, Angle.UNIT_RAD);
		angle.convertToUnit(Angle.UNIT_DEG);
		return angle;
	}

	public CalType getCalType() {
		return calType;
	}

	public void setCalType(CalType calType) {
		this.calType = calType;
	}

	public NameResolvable getSource() {
		return source;
	}

	public NameResolvable getCalibrator() {
		return calibrator;
	}

	public String getCalibratorSourceName() {
		return calibrator.getSourceName();
	}

	public void setCalibratorSourceName(String name) {
		calibrator.setSourceName(name);
	}

	/**
	 * Installs default absolute coordinates on first access, so callers of this getter never see
	 * null.
	 */
	public SkyCoordinates getCalibratorCoordinates() {
		if (calibrator.getSourceCoordinates() == null)
			calibrator.setSourceCoordinates(
					SkyCoordinates.createAbsoluteCoordinates());
		return calibrator.getSourceCoordinates();
	}

	public void setCalibratorCoordinates(SkyCoordinates cal) {
		calibrator.setSourceCoordinates(cal);
	}

	public boolean getIsQuerySource() {
		return isQuerySource;
	}

	public void setIsQuerySource(boolean v) {
		isQuerySource = v;
	}

	public String getSourceName() {
		return source.getSourceName();
	}

	public void setSourceName(String name) {
		source.setSourceName(name);
	}

	public SkyCoordinates getSourceCoordinates() {
		if (source.getSourceCoordinates() == null)
			source.setSourceCoordinates(
					SkyCoordinates.createAbsoluteCoordinates());
		return source.getSourceCoordinates();
	}

	public void setSourceCoordinates(SkyCoordinates sc) {
		source.setSourceCoordinates(sc);
	}

	/**
	 * Get the geographical latitude of the observatory.
	 * 
	 * @return The geographical latitude of the observatory.
	 */
	public Latitude getObservatoryLatitude() {
		return SiteCharacteristics.getInstance().getObsLatitude();
	}

	public Frequency getSciFrequency() {
		if (sciFrequency == null)
			configureScienceFrequency();
		return sciFrequency;
	}

	public void setSciFrequency(Frequency sciFreq) {
		sciFrequency = sciFreq;
	}

	public Frequency getCalFrequency() {
		if (calFrequency != null)
			return calFrequency;
		return getSciFrequency();
	}

	public void setCalFrequency(Frequency calFreq) {
		calFrequency = calFreq;
	}

	/**
	 * ReceiverBand signals an uncovered frequency with IllegalArgumentException; it is rethrown as
	 * the checked InvalidFrequencyException carrying the value in GHz.
	 */
	public ReceiverBand getReceiverBand() throws InvalidFrequencyException {
		Frequency freq = getSciFrequency();
		ReceiverBand rBand;
		try {
			rBand = ReceiverBand.getReceiverBand(freq);
		} catch (IllegalArgumentException ex) {
			throw new InvalidFrequencyException(freq.getContentInGHz());
		}
		return rBand;
	}

	/**
	 * Same mapping as getReceiverBand, but for the calibration frequency, which may differ from
	 * the science one.
	 */
	public ReceiverBand getCalibrationReceiverBand()
			throws InvalidFrequencyException {
		Frequency freq = getCalFrequency();
		ReceiverBand rBand;
		try {
			rBand = ReceiverBand.getReceiverBand(freq);
		} catch (IllegalArgumentException ex) {
			throw new InvalidFrequencyException(freq.getContentInGHz());
		}
		return rBand;
	}

	/**
	 * Lazily creates an empty Frequency, so rawCalTime and toString always have an object to read.
	 */
	public Frequency getSpectralResolution() {
		if (spectralResolution == null)
			spectralResolution = Frequency.createFrequency();
		return spectralResolution;
	}

	public void setSpectralResolution(Frequency resolution) {
		spectralResolution = resolution;
	}

	public Frequency getChannelWidth() {
		if (channelWidth == null)
			channelWidth = Frequency.createFrequency();
		return channelWidth;
	}

	public void setChannelWidth(Frequency bandWidth) {
		channelWidth = bandWidth;
	}

	public Angle getDesiredLargestScale() {
		if (desiredLargestScale == null)
			desiredLargestScale = Angle.createAngle();
		return desiredLargestScale;
	}

	public void setDesiredLargestScale(Angle scale) {
		desiredLargestScale = scale;
	}

	public Flux getCalibratorFlux() {
		if (calibratorFlux == null)
			calibratorFlux = Flux.createFlux();
		return calibratorFlux;
	}

	public void setCalibratorFlux(Flux flux) {
		calibratorFlux = flux;
	}

	public int getWvChoice() {
		return wvchoice;
	}

	public void setWvChoice(int chosenWVrecord) {
		wvchoice = chosenWVrecord;
	}

	public int getWvindex() {
		// A non-negative choice such as 2 is returned as is. Any negative choice uses the index
		// selected for the science frequency, not the calibration frequency.
		return wvchoice >= 0 ? wvchoice
				// wvchoice is negative, auto select it.
				: WaterVaporColumns.wvindexSelector(getSciFrequency());
	}

	public double getSNR() {
		return sNR;
	}

	public void setSNR(double snr) {
		sNR = snr;
	}

	public double getCorrelatorEfficiency() {
		return correlatorEfficiency;
	}

	public void setCorrelatorEfficiency(double efficiency) {
		correlatorEfficiency = efficiency;
	}

	public Antenna getAntenna() {
		return antenna;
	}

	public void setAntenna(Antenna antenna) {
		this.antenna = antenna;
	}

	public int getnAntennas() {
		return nAntennas;
	}

	public void setnAntennas(int nAntennas) {
		this.nAntennas = nAntennas;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Coordinates are read from the fields, so unset ones print as null without being created.
		// The other getters may lazily create values or resolve the science frequency as a side
		// effect.
		sb.append("========= " + this.getClass().getSimpleName()
				+ " : Common Part ==========\n");
		sb.append("name                  = " + calibrator.getSourceName())
				.append("\n");
		sb.append("calCoordinates        = "
				+ calibrator.getSourceCoordinates()).append("\n");
		sb.append("srcCoordinates        = " + source.getSourceCoordinates())
				.append("\n");
		sb.append("obs.Latitude          = " + getObservatoryLatitude())
				.append("\n");
		sb.append("sciFrequency          = " + getSciFrequency()).append("\n");
		sb.append("calFrequency          = " + getCalFrequency()).append("\n");
		sb.append("bandwidth/resolution  = " + getChannelWidth()).append("\n");
		sb.append("cal flux              = " + getCalibratorFlux()).append("\n");
		sb.append("SNR                   = " + getSNR()).append("\n");
		// Shows the stored choice, which may be -1, rather than the index getWvindex would
		// resolve.
		sb.append("wvindex               = " + getWvChoice()).append("\n");
		sb.append("correlator efficiency = " + getCorrelatorEfficiency())
				.append("\n");
		sb.append("antenna               = " + antenna + " x " + nAntennas);
		return sb.toString();
	}
}
