package alma.entity.xmlbinding.schedblock;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of targets of a scheduling block observed together, e.g. the science targets.
 */
public class ObservingGroupT implements java.io.Serializable {
    private String name = "";
    private final List<SchedBlockRefT> targetRef = new ArrayList<SchedBlockRefT>();
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public SchedBlockRefT[] getTargetRef() { return targetRef.toArray(new SchedBlockRefT[0]); }
    public void addTargetRef(SchedBlockRefT value) { targetRef.add(value); }
}
