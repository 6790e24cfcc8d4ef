/*
 * Typed constant for an operation outcome, with FAIL, SUCCESS, PARTIAL, TIMEOUT and ABORTED
 * holding ordinals 0 to 4. Each ordinal has one shared instance, from_int maps an ordinal back to
 * it, and toString gives its label.
 */
package alma.Control;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

//
// IDL:alma/Control/Completion:1.0
//
public final class Completion
    implements IDLEntity
{
	private int value = (int)(-1);
	public static final int _FAIL = 0;
	public static final Completion	FAIL = new Completion(_FAIL);
	public static final int _SUCCESS = 1;
	public static final Completion	SUCCESS = new Completion(_SUCCESS);
	public static final int _PARTIAL = 2;
	public static final Completion	PARTIAL = new Completion(_PARTIAL);
	public static final int _TIMEOUT = 3;
	public static final Completion	TIMEOUT = new Completion(_TIMEOUT);
	public static final int _ABORTED = 4;
	public static final Completion	ABORTED = new Completion(_ABORTED);

	public int value() {
		return value;
	}

	/**
	 * For example, from_int(2) returns PARTIAL; any value outside 0 to 4 throws BAD_PARAM.
	 */
	public static Completion from_int(int value) {
		switch (value) {
		case _FAIL: return FAIL;
		case _SUCCESS: return SUCCESS;
		case _PARTIAL: return PARTIAL;
		case _TIMEOUT: return TIMEOUT;
		case _ABORTED: return ABORTED;
		default: throw new BAD_PARAM();
		}
	}

	public String toString() {
		switch (value) {
		case _FAIL: return "FAIL";
		case _SUCCESS: return "SUCCESS";
		case _PARTIAL: return "PARTIAL";
		case _TIMEOUT: return "TIMEOUT";
		case _ABORTED: return "ABORTED";
		default: throw new BAD_PARAM();
		}
	}

	/**
	 * Protected, so instances come only from the constants declared above or from a subclass.
	 */
	protected Completion(int i) {value = i;}

	/**
	 * Replaces a deserialized copy with the shared constant of the same ordinal, so == checks keep
	 * working.
	 */
	Object readResolve() throws ObjectStreamException {
		return from_int(value());
	}

}
