/*
 * Streamable wrapper that carries an AllLO2Parameters array as an out or inout argument, reading
 * and writing it through AllLO2ParametersHelper.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class AllLO2ParametersHolder implements Streamable {
    public LO2Parameters value[] = null;

    public AllLO2ParametersHolder() {
    }

    public AllLO2ParametersHolder(LO2Parameters[] _x) {
	value = _x;
    }

    public TypeCode _type() {
	return AllLO2ParametersHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
	value = AllLO2ParametersHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
	// value must be a four-element array, or the helper throws MARSHAL.
	AllLO2ParametersHelper.write(out, value);
    }
}
