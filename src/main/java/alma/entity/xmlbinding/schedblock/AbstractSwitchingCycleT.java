/*
 * Gives every switching cycle a position count and a dwell time, both plain properties.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.TimeT;

/**
 * Base of the switching cycles: positions and the dwell time at each.
 */
public abstract class AbstractSwitchingCycleT implements java.io.Serializable {
    /**
     * Stored as given; nothing here ties it to the number of states a subclass holds.
     */
    private int _numberOfPositions;
    private TimeT _dwellTime;

    public int getNumberOfPositions() {
        return _numberOfPositions;
    }

    public void setNumberOfPositions(int numberOfPositions) {
        _numberOfPositions = numberOfPositions;
    }

    public TimeT getDwellTime() {
        return _dwellTime;
    }

    public void setDwellTime(TimeT dwellTime) {
        _dwellTime = dwellTime;
    }
}
