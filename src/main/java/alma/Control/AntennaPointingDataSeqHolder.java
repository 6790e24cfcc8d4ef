/*
 * Streamable holder for an AntennaPointingData array, so a CORBA call can hand the sequence back
 * through an argument; reading replaces value with a new array.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class AntennaPointingDataSeqHolder implements Streamable {
	public AntennaPointingData value[] = null;

	public AntennaPointingDataSeqHolder() {
	}

	public AntennaPointingDataSeqHolder(AntennaPointingData[] _x) {
		value = _x;
	}

	public TypeCode _type() {
		return AntennaPointingDataSeqHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = AntennaPointingDataSeqHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// value must be non-null, since the helper writes its length as the count.
		AntennaPointingDataSeqHelper.write(out,value);
	}
}
