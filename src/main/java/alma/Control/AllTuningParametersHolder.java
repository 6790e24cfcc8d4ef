/*
 * Streamable holder for a TuningParameters sequence, used where an operation passes the sequence
 * through an argument; _read replaces value with a freshly read array.
 */
package alma.Control;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class AllTuningParametersHolder implements Streamable {
    public TuningParameters value[] = null;

    public AllTuningParametersHolder() {
    }

    public AllTuningParametersHolder(TuningParameters[] _x) {
	value = _x;
    }

    public TypeCode _type() {
	return AllTuningParametersHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
	value = AllTuningParametersHelper.read(in);
    }

    /**
     * value must be non-null here, since the helper writes its length first.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
	AllTuningParametersHelper.write(out, value);
    }
}
