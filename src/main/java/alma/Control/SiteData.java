/*
 * Plain record of site values that SiteDataHelper marshals in declaration order: two names,
 * several IDLLength and IDLAngle members, and a releaseDate time.
 */
package alma.Control;

public final class SiteData
	implements org.omg.CORBA.portable.IDLEntity
{
	public String telescopeName;
	public String arrayConfigurationName;
	public alma.asdmIDLTypes.IDLLength minBaseRange;
	public alma.asdmIDLTypes.IDLLength maxBaseRange;
	public alma.asdmIDLTypes.IDLLength baseRmsMinor;
	public alma.asdmIDLTypes.IDLLength baseRmsMajor;
	public alma.asdmIDLTypes.IDLAngle basePa;
	public alma.asdmIDLTypes.IDLAngle siteLongitude;
	public alma.asdmIDLTypes.IDLAngle siteLatitude;
	public alma.asdmIDLTypes.IDLLength siteAltitude;
	/**
	 * Held in a signed Java long, although the stream carries it as an unsigned 64-bit value.
	 */
	public long releaseDate;
	
	/**
	 * Only the two strings get a value here, and they start empty rather than null; the length and
	 * angle members stay null until assigned.
	 */
	public SiteData() 
	{
		telescopeName = "";
		arrayConfigurationName = "";
	}
	
	/**
	 * Stores each argument as given, with no checks on ranges or nulls.
	 */
	public SiteData(
		String telescopeName,
		String arrayConfigurationName,
		alma.asdmIDLTypes.IDLLength minBaseRange,
		alma.asdmIDLTypes.IDLLength maxBaseRange,
		alma.asdmIDLTypes.IDLLength baseRmsMinor,
		alma.asdmIDLTypes.IDLLength baseRmsMajor,
		alma.asdmIDLTypes.IDLAngle basePa,
		alma.asdmIDLTypes.IDLAngle siteLongitude,
		alma.asdmIDLTypes.IDLAngle siteLatitude,
		alma.asdmIDLTypes.IDLLength siteAltitude,
		long releaseDate)
	{
		this.telescopeName = telescopeName;
		this.arrayConfigurationName = arrayConfigurationName;
		this.minBaseRange = minBaseRange;
		this.maxBaseRange = maxBaseRange;
		this.baseRmsMinor = baseRmsMinor;
		this.baseRmsMajor = baseRmsMajor;
		this.basePa = basePa;
		this.siteLongitude = siteLongitude;
		this.siteLatitude = siteLatitude;
		this.siteAltitude = siteAltitude;
		this.releaseDate = releaseDate;
	}

}
