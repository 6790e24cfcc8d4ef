package alma.obsprep.obstooluserprefs.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The baseline correlator the tool configures for.
 * The private constructor makes the constants below the only instances; the text of each
 * constant is its XML value.
 */
public class BLCorrelatorType implements Serializable {

    public static final int BL_TYPE = 0;

    public static final BLCorrelatorType BL = new BLCorrelatorType(BL_TYPE, "BL");

    private int type = -1;
    private String stringValue = null;
    /** Declared below the constants, so init() sees them. */
    private static Hashtable _memberTable = init();

    private BLCorrelatorType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    public static Enumeration enumerate() {
        return (_memberTable.elements());
    }

    public int getType() {
        return (this.type);
    }

    private static Hashtable init() {
        Hashtable table = new Hashtable();
        table.put("BL", BL);
        return (table);
    }

    private java.lang.Object readResolve() {
        return (valueOf(this.stringValue));
    }

    public String toString() {
        return (this.stringValue);
    }

    public static BLCorrelatorType valueOf(String str) {
        Object obj = null;
        if (str != null) {
            obj = _memberTable.get(str);
        }
        if (obj == null) {
            String msg = "'" + str + "' is not a valid BLCorrelatorType";
            throw new IllegalArgumentException(msg);
        }
        return ((BLCorrelatorType)obj);
    }
}
