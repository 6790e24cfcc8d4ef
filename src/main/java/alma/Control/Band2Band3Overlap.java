/*
 * Typed constant for a three-way choice between Band2, Band3 and AutoChoice, carried on the wire
 * as its integer ordinal. Each ordinal has one shared instance, and from_int maps an ordinal back
 * to it, so comparison with == works.
 */
package alma.Control;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

//
// IDL:alma/Control/Band2Band3Overlap:1.0
//
public final class Band2Band3Overlap implements IDLEntity {
    /**
     * The constructor overwrites this; -1 is only the field's initializer.
     */
    private int value = (int) -1;
    public static final int _Band2 = 0;
    public static final Band2Band3Overlap Band2 = new Band2Band3Overlap(_Band2);
    public static final int _Band3 = 1;
    public static final Band2Band3Overlap Band3 = new Band2Band3Overlap(_Band3);
    public static final int _AutoChoice = 2;
    public static final Band2Band3Overlap AutoChoice = new Band2Band3Overlap(_AutoChoice);

    public int value() {
	return value;
    }

    /**
     * For example, from_int(1) returns Band3, while 3 or -1 throws BAD_PARAM.
     */
    public static Band2Band3Overlap from_int(int value) {
	switch (value) {
	    case _Band2:
		return Band2;
	    case _Band3:
		return Band3;
	    case _AutoChoice:
		return AutoChoice;
	    default:
		throw new BAD_PARAM();
	}
    }

    public String toString() {
	switch (value) {
	    case _Band2:
		return "Band2";
	    case _Band3:
		return "Band3";
	    case _AutoChoice:
		return "AutoChoice";
	    default:
		throw new BAD_PARAM();
	}
    }

    protected Band2Band3Overlap(int i) {
	value = i;
    }

    /**
     * Deserialization creates a fresh object; mapping its ordinal back through from_int returns
     * the shared constant instead, which keeps identity comparisons valid.
     */
    Object readResolve() throws ObjectStreamException {
	return Band2Band3Overlap.from_int(value());
    }
}
