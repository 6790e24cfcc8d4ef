/*
 * Value object for one flux reading over a frequency interval, compared field by field so that
 * CatalogueEntryImpl can drop repeated readings. The hash is computed on first use and cached.
 */
package alma.catalogue.source;

/**
 * The default representation class for source brightness values.
 */
public final class SourceBrightnessImpl implements SourceBrightness {
	
	private final double flux;
	private final double frequencyMax;
	private final double frequencyMin;
	
	private volatile int hashCode;
	
	public SourceBrightnessImpl(double flux, double frequencyMin, double frequencyMax) {
		this.flux = flux;
		this.frequencyMin = frequencyMin;
		this.frequencyMax = frequencyMax;
	}
	
	public double getFlux() {
		return flux;
	}
	
	public double getFrequencyMax() {
		return frequencyMax;
	}
	
	public double getFrequencyMin() {
		return frequencyMin;
	}
	
	public boolean equals(Object o) {
		if (o instanceof SourceBrightnessImpl) {
			SourceBrightnessImpl b = (SourceBrightnessImpl)o;
			// Compared with ==, so a NaN in any field makes the object unequal even to itself.
			return (flux == b.flux && frequencyMax == b.frequencyMax && frequencyMin == b.frequencyMin);
		} else {
			return false;
		}
	}
	
	public int hashCode() {
		int h = hashCode;
		// Zero marks the hash as not yet computed; volatile publishes the cached value, and a
		// concurrent recompute yields the same number.
		if (h == 0) {
			int result = 17;
			long tmp;
			tmp = Double.doubleToLongBits(flux);
			result = 31 * result + (int) (tmp ^ (tmp >>> 32));
			tmp = Double.doubleToLongBits(frequencyMax);
			result = 31 * result + (int) (tmp ^ (tmp >>> 32));
			tmp = Double.doubleToLongBits(frequencyMin);
			result = 31 * result + (int) (tmp ^ (tmp >>> 32));
			hashCode = h = result;
		}
		return h;
	}

}
