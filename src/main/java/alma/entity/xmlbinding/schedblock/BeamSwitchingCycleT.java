/*
 * Adds to the inherited position count and dwell time an ordered list of beam-switching states.
 * States are appended one by one and read by index, as a copied array or by count.
 */
package alma.entity.xmlbinding.schedblock;

/**
 * A beam-switching cycle, with one state per position.
 */
public class BeamSwitchingCycleT extends AbstractSwitchingCycleT {
    private java.util.List<BeamSwitchingStateT> _beamSwitchingStateList = new java.util.ArrayList<BeamSwitchingStateT>();

    public void addBeamSwitchingState(BeamSwitchingStateT vBeamSwitchingState) {
        _beamSwitchingStateList.add(vBeamSwitchingState);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the states added.
     */
    public BeamSwitchingStateT getBeamSwitchingState(int index) {
        return _beamSwitchingStateList.get(index);
    }

    public BeamSwitchingStateT[] getBeamSwitchingState() {
        return _beamSwitchingStateList.toArray(new BeamSwitchingStateT[0]);
    }

    public int getBeamSwitchingStateCount() {
        return _beamSwitchingStateList.size();
    }
}
