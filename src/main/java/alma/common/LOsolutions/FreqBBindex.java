/*
 * Pairs a sky frequency in Hz with a baseband index.
 */
package alma.common.LOsolutions;

class FreqBBindex {
    double skyFreqHz;
    int index;
    FreqBBindex(double sky, int ndx) {
        skyFreqHz = sky;
        index = ndx;
    }
}
