package alma.obsprep.obstooluserprefs.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The kind of editor shown first for a selected object: forms or visual editors.
 * The private constructor makes the constants below the only instances; the text of each
 * constant is its XML value.
 */
public class DefaultEditorTypeType implements Serializable {

    public static final int FORMS_TYPE = 0;

    public static final DefaultEditorTypeType FORMS = new DefaultEditorTypeType(FORMS_TYPE, "Forms");

    public static final int VISUAL_TYPE = 1;

    public static final DefaultEditorTypeType VISUAL = new DefaultEditorTypeType(VISUAL_TYPE, "Visual");

    private int type = -1;
    private String stringValue = null;
    /** Declared below the constants, so init() sees them. */
    private static Hashtable _memberTable = init();

    private DefaultEditorTypeType(int type, String value) {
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
        table.put("Forms", FORMS);
        table.put("Visual", VISUAL);
        return (table);
    }

    private java.lang.Object readResolve() {
        return (valueOf(this.stringValue));
    }

    public String toString() {
        return (this.stringValue);
    }

    public static DefaultEditorTypeType valueOf(String str) {
        Object obj = null;
        if (str != null) {
            obj = _memberTable.get(str);
        }
        if (obj == null) {
            String msg = "'" + str + "' is not a valid DefaultEditorTypeType";
            throw new IllegalArgumentException(msg);
        }
        return ((DefaultEditorTypeType)obj);
    }
}
