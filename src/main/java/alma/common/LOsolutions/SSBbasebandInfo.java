package alma.common.LOsolutions;

import alma.Control.BasebandSpec;
import alma.Control.SSBbasebandSpec;

/**
 * One sideband of a baseband: its sky frequency (Hz, 0 when unused), weight, the frequency it
 * takes within the baseband (Hz) and the sideband it belongs to.
 */
class SSBbasebandInfo {
    SidebandSelect sbSelect;
    int bbIndex;
    double weight;
    double skyFreqHz;
    double ifFreqHz;

    SSBbasebandInfo() {
    }

    SSBbasebandInfo(SSBbasebandSpec spec) {
        skyFreqHz = spec.skyFreqHz;
        weight = spec.weight;
        ifFreqHz = spec.ifFreqHz;
    }

    SSBbasebandInfo(BasebandSpec spec) {
        skyFreqHz = spec.skyFreqHz;
        weight = spec.weight;
        ifFreqHz = spec.ifFreqHz;
    }

    SSBbasebandInfo(SSBbasebandInfo info) {
        sbSelect = info.sbSelect;
        bbIndex = info.bbIndex;
        weight = info.weight;
        skyFreqHz = info.skyFreqHz;
        ifFreqHz = info.ifFreqHz;
    }

    boolean isUsed() {
        return skyFreqHz > 0;
    }
}
