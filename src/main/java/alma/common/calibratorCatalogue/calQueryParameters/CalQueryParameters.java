package alma.common.calibratorCatalogue.calQueryParameters;

import java.util.Date;

/**
 * Query criteria for a calibrator search: cone (RA, Dec and radius in degrees), frequency range
 * (Hz), flux range (Jy) and observation dates. A numeric criterion is unset while it holds NaN,
 * which is what its getter then returns; the has-methods tell whether it is set.
 */
public class CalQueryParameters
{
	private double rightAscension = Double.NaN;
	private double declination = Double.NaN;
	private double radius = Double.NaN;
	private double minFrequency = Double.NaN;
	private double maxFrequency = Double.NaN;
	private double minFlux = Double.NaN;
	private double maxFlux = Double.NaN;
	private Date earliestObservation;
	private Date latestObservation;

	public CalQueryParameters()
	{
	}

	/** @param rightAscension degrees, J2000 */
	public void setRightAscension(double rightAscension)
	{
		this.rightAscension = rightAscension;
	}

	public double getRightAscension()
	{
		return rightAscension;
	}

	public boolean hasRightAscension()
	{
		return !Double.isNaN(rightAscension);
	}

	/** @param declination degrees, J2000 */
	public void setDeclination(double declination)
	{
		this.declination = declination;
	}

	public double getDeclination()
	{
		return declination;
	}

	public boolean hasDeclination()
	{
		return !Double.isNaN(declination);
	}

	/** @param radius cone radius in degrees */
	public void setRadius(double radius)
	{
		this.radius = radius;
	}

	public double getRadius()
	{
		return radius;
	}

	public boolean hasRadius()
	{
		return !Double.isNaN(radius);
	}

	/** @param minFrequency Hz */
	public void setMinFrequency(double minFrequency)
	{
		this.minFrequency = minFrequency;
	}

	public double getMinFrequency()
	{
		return minFrequency;
	}

	public boolean hasMinFrequency()
	{
		return !Double.isNaN(minFrequency);
	}

	/** @param maxFrequency Hz */
	public void setMaxFrequency(double maxFrequency)
	{
		this.maxFrequency = maxFrequency;
	}

	public double getMaxFrequency()
	{
		return maxFrequency;
	}

	public boolean hasMaxFrequency()
	{
		return !Double.isNaN(maxFrequency);
	}

	/** @param minFlux Jy */
	public void setMinFlux(double minFlux)
	{
		this.minFlux = minFlux;
	}

	public double getMinFlux()
	{
		return minFlux;
	}

	public boolean hasMinFlux()
	{
		return !Double.isNaN(minFlux);
	}

	/** @param maxFlux Jy */
	public void setMaxFlux(double maxFlux)
	{
		this.maxFlux = maxFlux;
	}

	public double getMaxFlux()
	{
		return maxFlux;
	}

	public boolean hasMaxFlux()
	{
		return !Double.isNaN(maxFlux);
	}

	/** @param earliestObservation earliest observation date accepted, or null for none */
	public void setEarliestObservation(Date earliestObservation)
	{
		this.earliestObservation = earliestObservation;
	}

	public Date getEarliestObservation()
	{
		return earliestObservation;
	}

	/** @param latestObservation latest observation date accepted, or null for none */
	public void setLatestObservation(Date latestObservation)
	{
		this.latestObservation = latestObservation;
	}

	public Date getLatestObservation()
	{
		return latestObservation;
	}
}
