package alma.obsprep.obstooluserprefs.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Where the tabs of the tool's tabbed panes sit: TOP or BOTTOM.
 * The private constructor makes the constants below the only instances; the text of each
 * constant is its XML value.
 */
public class TabPlacementType implements Serializable {

    public static final int TOP_TYPE = 0;

    public static final TabPlacementType TOP = new TabPlacementType(TOP_TYPE, "TOP");

    public static final int BOTTOM_TYPE = 1;

    public static final TabPlacementType BOTTOM = new TabPlacementType(BOTTOM_TYPE, "BOTTOM");

    private int type = -1;
    private String stringValue = null;
    /** Declared below the constants, so init() sees them. */
    private static Hashtable _memberTable = init();

    private TabPlacementType(int type, String value) {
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
        table.put("TOP", TOP);
        table.put("BOTTOM", BOTTOM);
        return (table);
    }

    private java.lang.Object readResolve() {
        return (valueOf(this.stringValue));
    }

    public String toString() {
        return (this.stringValue);
    }

    public static TabPlacementType valueOf(String str) {
        Object obj = null;
        if (str != null) {
            obj = _memberTable.get(str);
        }
        if (obj == null) {
            String msg = "'" + str + "' is not a valid TabPlacementType";
            throw new IllegalArgumentException(msg);
        }
        return ((TabPlacementType)obj);
    }
}
