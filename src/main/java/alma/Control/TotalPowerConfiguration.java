/*
 * Top-level total-power setup holding an integration duration, a subscan duration and the
 * per-baseband configurations, each of which nests its own polarization settings.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "TotalPowerConfiguration".
 */
public final class TotalPowerConfiguration implements IDLEntity {

	public long integrationDuration;

	/**
	 * subScanDuration is a 32-bit int, while integrationDuration is a 64-bit time interval.
	 */
	public int subScanDuration;

	public TotalPowerBaseBandConfig[] baseBands;

	public TotalPowerConfiguration() {
	}

	public TotalPowerConfiguration(final long integrationDuration, final int subScanDuration,
			final TotalPowerBaseBandConfig[] baseBands) {
		this.integrationDuration = integrationDuration;
		this.subScanDuration = subScanDuration;
		this.baseBands = baseBands;
	}

}
