/*
 * Holds the switching cycle of a SpectralSpecT in one field per kind, beam or frequency.
 * SpectralSpecT swaps a null for an empty instance, so both getters returning null means no cycle.
 */
package alma.entity.xmlbinding.schedblock;

/**
 * The switching cycle of a spectral spec, if any: beam or frequency switching.
 */
public class SpectralSpecTChoice2 implements java.io.Serializable {
    /**
     * Both start null, and the setters are independent of each other.
     */
    private BeamSwitchingCycleT _beamSwitchingCycle;
    private FrequencySwitchingCycleT _frequencySwitchingCycle;

    public BeamSwitchingCycleT getBeamSwitchingCycle() {
        return _beamSwitchingCycle;
    }

    public void setBeamSwitchingCycle(BeamSwitchingCycleT beamSwitchingCycle) {
        _beamSwitchingCycle = beamSwitchingCycle;
    }

    public FrequencySwitchingCycleT getFrequencySwitchingCycle() {
        return _frequencySwitchingCycle;
    }

    public void setFrequencySwitchingCycle(FrequencySwitchingCycleT frequencySwitchingCycle) {
        _frequencySwitchingCycle = frequencySwitchingCycle;
    }
}
