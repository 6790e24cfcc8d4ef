/*
 * Streamable holder for one AntennaPointingData, delegating its TypeCode and its stream reading
 * and writing to AntennaPointingDataHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class AntennaPointingDataHolder implements Streamable {
	public AntennaPointingData value = null;

	public AntennaPointingDataHolder() {
	}

	public AntennaPointingDataHolder(AntennaPointingData _x) {
		value = _x;
	}

	public TypeCode _type() {
		return AntennaPointingDataHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = AntennaPointingDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// value must be non-null, because the helper reads its antennaName and data fields
		// directly.
		AntennaPointingDataHelper.write(out,value);
	}
}
