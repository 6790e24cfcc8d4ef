package alma.catalogue.source;

/**
 * Immutable value class for flux and frequency positions.  
 */
public interface SourceBrightness {
	
	double getFlux();
	
	/**
	 * In Hz; the Plone engine multiplies catalogue MHz values by 1E6.
	 */
	double getFrequencyMin();
	
	double getFrequencyMax();
	
}
