/*
 * One total-power sample for an antenna, holding a time, an interval and two float arrays named
 * powerH and powerV.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "TotalPowerData".
 */
public final class TotalPowerData implements IDLEntity {

	/**
	 * antennaName defaults to the empty string, while powerH and powerV stay null until assigned.
	 */
	public String antennaName = "";

	public long time;

	public long interval;

	public float[] powerH;

	public float[] powerV;

	public TotalPowerData() {
	}

	public TotalPowerData(final String antennaName, final long time, final long interval, final float[] powerH,
			final float[] powerV) {
		this.antennaName = antennaName;
		this.time = time;
		this.interval = interval;
		this.powerH = powerH;
		this.powerV = powerV;
	}

}
