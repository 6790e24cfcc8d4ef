/*
 * Tunes LOs for the ATF system: four LOs, a fixed intermediate LO of 12.408 GHz, and
 * Band3-specific IF range, LO driver range and USB sideband, with all other bands using the
 * LOsolutions defaults. Band edges are defined only for Band3 and Band6; every other band gets
 * 0.0. editSolutions drops every tuning solution that tunes high.
 */
package alma.common.LOsolutions;

import alma.Control.TuningParameters;

import java.util.Vector;
import java.util.logging.Logger;

public class ATFLOsolutions extends LOsolutions {
    public ATFLOsolutions(final Logger logger) {
	super(logger);        
        systemName = "ATF";
    }
    
    /**
     * Rebuilds tuningSolutions keeping only the solutions whose tuneHigh is false, in their
     * original order; an empty list returns at once.
     */
    protected void editSolutions(Vector<BasebandInfo> bbinfo, boolean doEdit) throws Exception {
        if (numberOfSolutions() == 0)
            return;
        Band band = Band.band(tuningSolutions.elementAt(0).receiverBand);
        // keep only the solutions that do not tune high
        Vector<TuningParameters> solutions = new Vector<TuningParameters>();
        for (TuningParameters solution : tuningSolutions) {
            if (!solution.tuneHigh)
                solutions.add(solution);
        }
        tuningSolutions = solutions;
    }
    
    protected int numLO() { return 4; }
    protected double intermediateLO(Band band) { return 12.408e9; }
    protected double IFlowFreq(Band band)      {
        if (band == Band.Band3)
            return 4.0e9;
        return super.IFlowFreq(band);
    }
    protected double IFhighFreq(Band band)     {
        if (band == Band.Band3)
            return 9.6e9;
        return super.IFhighFreq(band);
    }
    protected double lodriverLowFreq(Band band)  {
        if (band == Band.Band3)
            return 74.0e9;
        return super.lodriverLowFreq(band);
    }
    protected double lodriverHighFreq(Band band) {
        if (band == Band.Band3)
            return 84.0e9;
        return super.lodriverHighFreq(band);
    }
    protected SB sb(Band band) {
        if (band == Band.Band3)
            return SB.USB;
        return super.sb(band);
    }

    protected double bandLowFreq(Band band) {
        if (band == Band.Band3)
            return super.bandLowFreq(band);
        if (band == Band.Band6)
            return super.bandLowFreq(band);
        // Any band other than Band3 or Band6 gets a 0.0 edge.
        return 0.0;
    }

    protected double bandHighFreq(Band band) {
        // Band3 upper edge is built from the overridable Band3 values: 84.0e9 + 12.408e9 + 9.6e9 =
        // 106.008e9 Hz.
        if (band == Band.Band3)
            return lodriverHighFreq(band) + intermediateLO(band) + IFhighFreq(band);
        if (band == Band.Band6)
            return super.bandHighFreq(band);
        return 0.0;
    }

    /**
     * Package-private constructor that takes no logger, so it depends on the implicit no-argument
     * LOsolutions constructor.
     */
    ATFLOsolutions() {
        systemName = "ATF";
    }
}
