package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.TimeT;

/**
 * One position of a beam-switching cycle: its transition (dead) time.
 */
public class BeamSwitchingStateT implements java.io.Serializable {
    private TimeT _transition;

    public TimeT getTransition() {
        return _transition;
    }

    public void setTransition(TimeT transition) {
        _transition = transition;
    }
}
