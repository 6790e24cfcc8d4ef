package alma.entity.xmlbinding.obsproject;

import java.util.ArrayList;
import java.util.List;

/**
 * A target of a science goal: the source and the fields (pointings or rectangles) observed on it.
 */
public class TargetParametersT extends AbstractTargetParametersT {

    private String type;
    private final List<FieldT> field = new ArrayList<FieldT>();

    public String getType() { return type; }
    public void setType(String value) { type = value == null ? null : value.intern(); }

    /** The live list, for the mapping. */
    public List<FieldT> getFieldList() { return field; }
    public void addField(FieldT value) { field.add(value); }
}
