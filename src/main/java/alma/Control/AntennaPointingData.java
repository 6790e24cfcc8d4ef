/*
 * Plain data struct pairing an antenna's name with its array of PointingData2 records, marshalled
 * by AntennaPointingDataHelper.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

public final class AntennaPointingData
    implements IDLEntity
{
	/**
	 * Antenna name.
	 */
	public String antennaName = "";
	/**
	 * Array of PointingData2.
	 */
	public PointingData2 data[] = null;

	/**
	 * Leaves data null; the helper's read fills both fields right after constructing.
	 */
	public AntennaPointingData()
	{
	}

    public AntennaPointingData(
	String _antennaName,
	PointingData2[] _data)
    {
		antennaName = _antennaName;
		data = _data;
    }
}
