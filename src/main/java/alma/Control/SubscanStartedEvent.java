/*
 * Data carrier for a subscan-start notification, holding an execution reference, an array name,
 * scan and subscan numbers and a start time in public, mutable fields.
 */
package alma.Control;

import alma.asdmIDLTypes.IDLEntityRef;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "SubscanStartedEvent".
 */
public final class SubscanStartedEvent implements IDLEntity {

	public IDLEntityRef execId;

	public String arrayName;

	public int scanNumber;

	public int subscanNumber;

	public long startTime;

	/**
	 * Leaves execId and arrayName null and the numbers zero until the fields are assigned.
	 */
	public SubscanStartedEvent() {
	}

	public SubscanStartedEvent(final IDLEntityRef execId, final String arrayName, final int scanNumber,
			final int subscanNumber, final long startTime) {
		this.execId = execId;
		this.arrayName = arrayName;
		this.scanNumber = scanNumber;
		this.subscanNumber = subscanNumber;
		this.startTime = startTime;
	}

}
