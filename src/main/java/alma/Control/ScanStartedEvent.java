/*
 * Plain data record for a started-scan event, which ScanStartedEventHelper marshals field by field
 * in declaration order. The no-argument constructor leaves every reference null and every number
 * zero.
 */
package alma.Control;

public final class ScanStartedEvent
	implements org.omg.CORBA.portable.IDLEntity
{
	public alma.asdmIDLTypes.IDLEntityRef execId;
	public String arrayName;
	public int scanNumber;
	public alma.Control.ScanIntentData[] scanType;
	public long startTime;
	
	public ScanStartedEvent() 
	{
	}
	
	public ScanStartedEvent(
		alma.asdmIDLTypes.IDLEntityRef execId,
		String arrayName,
		int scanNumber,
		alma.Control.ScanIntentData[] scanType,
		long startTime)
	{
		this.execId = execId;
		this.arrayName = arrayName;
		this.scanNumber = scanNumber;
		this.scanType = scanType;
		this.startTime = startTime;
	}

}
