/*
 * Lets a PrimaryBeamDescription travel as a CORBA out or inout argument by wrapping it in a
 * Streamable. Its _read replaces the held value and its _write sends it, both through
 * PrimaryBeamDescriptionHelper.
 */
package alma.PrimaryBeamDescriptionMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PrimaryBeamDescriptionHolder implements Streamable {
    /**
     * Null until it is set by the one-argument constructor, by a caller or by _read.
     */
    public PrimaryBeamDescription value;

    public PrimaryBeamDescriptionHolder() {
    }

    public PrimaryBeamDescriptionHolder(PrimaryBeamDescription initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return PrimaryBeamDescriptionHelper.type();
    }

    public void _read(InputStream in) {
        value = PrimaryBeamDescriptionHelper.read(in);
    }

    public void _write(OutputStream out) {
        PrimaryBeamDescriptionHelper.write(out, value);
    }
}
