/*
 * Configuration of one total-power baseband: its index and name, two bin durations, a switch-cycle
 * count, a window function and the per-polarization settings. Fields are public, and the
 * no-argument constructor leaves references null and numbers zero.
 */
package alma.Control;

import alma.BasebandNameMod.BasebandName;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "TotalPowerBaseBandConfig".
 */
public final class TotalPowerBaseBandConfig implements IDLEntity {

	public int baseBandIndex;

	public BasebandName baseBandName;

	/**
	 * The helper marshals bin0Duration and bin1Duration as signed 64-bit time intervals.
	 */
	public long bin0Duration;

	public long bin1Duration;

	public int numSwitchCycles;

	public eWindows windowFunction;

	public TotalPowerPolarization[] polarizations;

	public TotalPowerBaseBandConfig() {
	}

	public TotalPowerBaseBandConfig(final int baseBandIndex, final BasebandName baseBandName, final long bin0Duration,
			final long bin1Duration, final int numSwitchCycles, final eWindows windowFunction,
			final TotalPowerPolarization[] polarizations) {
		this.baseBandIndex = baseBandIndex;
		this.baseBandName = baseBandName;
		this.bin0Duration = bin0Duration;
		this.bin1Duration = bin1Duration;
		this.numSwitchCycles = numSwitchCycles;
		this.windowFunction = windowFunction;
		this.polarizations = polarizations;
	}

}
