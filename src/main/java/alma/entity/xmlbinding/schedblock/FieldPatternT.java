package alma.entity.xmlbinding.schedblock;

/**
 * A pattern of pointings on a field source; its type names the kind of pattern.
 */
public class FieldPatternT implements java.io.Serializable {
    private String type;
    public String getType() { return type; }
    public void setType(String value) { type = value == null ? null : value.intern(); }
}
