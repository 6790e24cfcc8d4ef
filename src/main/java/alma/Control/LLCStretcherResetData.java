/*
 * Holds an antenna name, a fringe counter and a fast stretcher voltage change as a plain CORBA
 * struct, marshalled by LLCStretcherResetDataHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "LLCStretcherResetData"
 */

public final class LLCStretcherResetData
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Starts as an empty string rather than null.
	 */
	public String antennaName = "";
	public int fringeCounter;
	public double fastStretcherVoltageChange;

	public LLCStretcherResetData ()
	{
	}

	public LLCStretcherResetData (
		final String _antennaName,
		final int _fringeCounter,
		final double _fastStretcherVoltageChange)
	{
		this.antennaName = _antennaName;
		this.fringeCounter = _fringeCounter;
		this.fastStretcherVoltageChange = _fastStretcherVoltageChange;
	}

}
