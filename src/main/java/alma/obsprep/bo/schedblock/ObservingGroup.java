/*
 * Wraps an observing group binding object and tracks its targets twice: as Target objects in an
 * in-memory list and as part-id references in the binding. addTarget updates both. A group built
 * from an existing binding object starts with an empty list, even if the binding already holds
 * references.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingGroupT;
import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

import java.util.ArrayList;
import java.util.List;

/** Targets of a scheduling block that are observed together, e.g. its science targets. */
public class ObservingGroup extends BusinessObject implements CompositionChild {

    /**
     * Not kept in the binding object; only addTarget fills it.
     */
    private final List<Target> targets = new ArrayList<Target>();

    public ObservingGroup(ObservingGroupT castor) {
        super(castor);
    }

    public static ObservingGroup createObservingGroup(String name) {
        ObservingGroup group = new ObservingGroup(new ObservingGroupT());
        group.getCastorObject().setName(name);
        return group;
    }

    @Override
    public ObservingGroupT getCastorObject() {
        return (ObservingGroupT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void addTarget(Target target) {
        targets.add(target);
        // The reference stores the target's entity part id as it is at call time; duplicates are
        // not checked.
        SchedBlockRefT ref = new SchedBlockRefT();
        ref.setPartId(target.getCastorObject().getEntityPartId());
        getCastorObject().addTargetRef(ref);
    }

    /** The targets added to the group. */
    public List<Target> getTargetList() {
        // Returns the live list itself, so changes made through it bypass the binding's
        // references.
        return targets;
    }
}
