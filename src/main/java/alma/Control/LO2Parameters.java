/*
 * Holds two frequencies, a tune flag, a sky frequency sideband and a use flag as a plain CORBA
 * struct.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "LO2Parameters"
 */

public final class LO2Parameters
	implements org.omg.CORBA.portable.IDLEntity
{
	public double DYTOFrequency;
	public double FTSFrequency;
	public boolean tuneHigh;
	/**
	 * This is the only reference field, and it stays null after the no-argument constructor until
	 * assigned.
	 */
	public alma.Control.SkyFreqSideband skyFreqSideband;
	public boolean isUsed;

	public LO2Parameters ()
	{
	}

	public LO2Parameters (
		final double _DYTOFrequency,
		final double _FTSFrequency,
		final boolean _tuneHigh,
		final alma.Control.SkyFreqSideband _skyFreqSideband,
		final boolean _isUsed)
	{
		this.DYTOFrequency = _DYTOFrequency;
		this.FTSFrequency = _FTSFrequency;
		this.tuneHigh = _tuneHigh;
		this.skyFreqSideband = _skyFreqSideband;
		this.isUsed = _isUsed;
	}

}
