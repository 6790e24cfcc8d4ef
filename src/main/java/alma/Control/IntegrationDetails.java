/*
 * Groups integration counts and durations, a data range identifier and three per-item arrays as a
 * plain CORBA struct, marshalled by IntegrationDetailsHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "IntegrationDetails"
 */

public final class IntegrationDetails
	implements org.omg.CORBA.portable.IDLEntity
{
	public int numberBins;
	/**
	 * Durations are Java longs that the helper sends as unsigned 64-bit values, while counts are
	 * ints sent as 32-bit values.
	 */
	public long bin0Duration;
	public long bin1Duration;
	public int numberIntegrations;
	public int dumpsPerIntegration;
	public long dumpDuration;
	public long totalTimeForSubscan;
	public long integrationDuration;
	public long subIntegrationDuration;
	public int numberSubintegrations;
	/**
	 * Unlike the string fields of the other structs here, dataRangeUID has no initial value, so it
	 * is null until set.
	 */
	public String dataRangeUID;
	public long[] midPoint;
	public int[] integrationNumber;
	public int[] subIntegrationNumber;

	public IntegrationDetails ()
	{
	}

	/**
	 * Array arguments are stored by reference, not copied.
	 */
	public IntegrationDetails (
		final int _numberBins,
		final long _bin0Duration,
		final long _bin1Duration,
		final int _numberIntegrations,
		final int _dumpsPerIntegration,
		final long _dumpDuration,
		final long _totalTimeForSubscan,
		final long _integrationDuration,
		final long _subIntegrationDuration,
		final int _numberSubintegrations,
		final String _dataRangeUID,
		final long[] _midPoint,
		final int[] _integrationNumber,
		final int[] _subIntegrationNumber)
	{
		this.numberBins = _numberBins;
		this.bin0Duration = _bin0Duration;
		this.bin1Duration = _bin1Duration;
		this.numberIntegrations = _numberIntegrations;
		this.dumpsPerIntegration = _dumpsPerIntegration;
		this.dumpDuration = _dumpDuration;
		this.totalTimeForSubscan = _totalTimeForSubscan;
		this.integrationDuration = _integrationDuration;
		this.subIntegrationDuration = _subIntegrationDuration;
		this.numberSubintegrations = _numberSubintegrations;
		this.dataRangeUID = _dataRangeUID;
		this.midPoint = _midPoint;
		this.integrationNumber = _integrationNumber;
		this.subIntegrationNumber = _subIntegrationNumber;
	}

}
