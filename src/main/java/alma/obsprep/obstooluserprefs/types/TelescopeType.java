package alma.obsprep.obstooluserprefs.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The telescope the tool prepares projects for: early-science ALMA or full ALMA.
 * The private constructor makes the constants below the only instances; the text of each
 * constant is its XML value.
 */
public class TelescopeType implements Serializable {

    public static final int ESALMA_TYPE = 0;

    public static final TelescopeType ESALMA = new TelescopeType(ESALMA_TYPE, "ESALMA");

    public static final int ALMA_TYPE = 1;

    public static final TelescopeType ALMA = new TelescopeType(ALMA_TYPE, "ALMA");

    private int type = -1;
    private String stringValue = null;
    /** Declared below the constants, so init() sees them. */
    private static Hashtable _memberTable = init();

    private TelescopeType(int type, String value) {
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
        table.put("ESALMA", ESALMA);
        table.put("ALMA", ALMA);
        return (table);
    }

    private java.lang.Object readResolve() {
        return (valueOf(this.stringValue));
    }

    public String toString() {
        return (this.stringValue);
    }

    public static TelescopeType valueOf(String str) {
        Object obj = null;
        if (str != null) {
            obj = _memberTable.get(str);
        }
        if (obj == null) {
            String msg = "'" + str + "' is not a valid TelescopeType";
            throw new IllegalArgumentException(msg);
        }
        return ((TelescopeType)obj);
    }
}
