package alma.common.sourcecatalog;

import java.util.Date;
import java.util.List;

/**
 * A single catalog measurement of a source.
 * 
 */
public interface Measurement
{
	/**
	 * Returns the id of this measurement. This id is meaningful only
	 * in the context of the current catalog.
	 * 
	 * @return the id of this measurement for the current catalog.
	 */
	public Integer getId();
	
	/**
	 * Returns the catalogue id.
	 * 
	 * @return the id of the current catalog.
	 */
	public Integer getCatalogueId();
	
	/**
	 * Return the id of the source to which this measurement belongs.
	 * When several measurements represent one source (typically multiple
	 * frequencies), their source ids must be identical.
	 *  
	 * @return the source id
	 */
	public Integer getSourceId();
	
	
	/**
	 * Returns the RA of this measurement.
	 * @return RA value
	 */
	public Double getRa();

	/**
	 * Returns the RA uncertainty of this measurement.
	 * @return RA Uncertainty value
	 */
	public Double getRaUncertainty();
	
	
	/**
	 * Returns the Dec of this measurement.
	 * @return Dec value
	 */
	public Double getDec();
	
	/**
	 * Returns the Dec uncertainty of this measurement.
	 * @return Dec uncertainty value
	 */
	public Double getDecUncertainty();

	
	/**
	 * Returns the frequency of the measurement.
	 * When a source has measurements for multiple frequencies, multiple
	 * measurement objects will be returned.
	 * @return measurement frequency
	 */
	public Double getFrequency();
	
	
	/**
	 * Returns the flux of the measurement.
	 * @return measurement flux
	 */
	public Double getFlux();
	
	/**
	 * Returns the flux uncertainty of the measurement.
	 * @return measurement flux uncertainty
	 */
	public Double getFluxUncertainty();

	/**
	 * Optional.  This returns the degree of polarization.
	 * @return degree of of polarization, or null if not provided
	 */
	public Double getPolarizationDegree();


	/**
	 * Optional.  This returns the degree of polarization uncertainty.
	 * @return degree of of polarization uncertainty, or null if not provided
	 */
	public Double getPolarizationDegreeUncertainty();


	/**
	 * Optional.  This returns the angle of polarization.
	 * @return angle of of polarization, or null if not provided
	 */
	public Double getPolarizationAngle();

	
	/**
	 * Optional. Returns the polarization angle uncertainty, or null if not provided.
	 */
	public Double getPolarizationAngleUncertainty();  // Optional
	

	/**
	 * The date an observation was made.
	 * @return measurement date
	 */
	public Date getDateObserved();
	
	
	/**
	 * All known names of the source of this measurement.
	 * @return the names for this measurement
	 */
	public List<String> getNames();
	
	
	/**
	 * The formatted name of the source of this measurement.
	 * @return the formatted name for this measurement
	 */
	public String getFormattedName();
}
