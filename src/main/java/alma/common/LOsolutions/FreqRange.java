/*
 * Closed frequency interval in Hz. It can be built from two bounds, from a single point, or as an
 * empty accumulator that add() widens.
 */
package alma.common.LOsolutions;

class FreqRange {
    double low;
    double high;
    
    FreqRange(double l, double h) {
        low = l;
        high = h;
    }
    
    FreqRange(double c) {
        low = c;
        high = c;
    }

    /**
     * Starts inverted so the first add sets both bounds: after add(5e9), low and high are both
     * 5e9, and span stays negative until then.
     */
    FreqRange() {
        low = 1.0e20;
        high = 0.0;
    }
    
    void add(double c) {
        if (c < low)
            low = c;
        if (c > high)
            high = c;
    }
    
    boolean isWithin(double c) {
        if (c < low || c > high)
            return false;
        else
            return true;
    }
    
    double span() {
        return (high - low);
    }
    
    /**
     * The result can have high below low when the ranges do not overlap; check isValidIntersection
     * before use.
     */
    FreqRange intersection(FreqRange freqRange) {
        double low  = Math.max(this.low,  freqRange.low);
        double high = Math.min(this.high, freqRange.high);
        FreqRange intersectRange = new FreqRange(low, high);
        return intersectRange;
    }
    
    /**
     * Ranges that only touch give span 0 and still count as valid.
     */
    boolean isValidIntersection() {
        if (span() < 0.0)
            return false;
        else
            return true;
    }
    
    public String toString() {
        return (toString(3));
    }
    
    /**
     * Prints bounds in GHz; digits 3 builds "%7.3f", giving for example "[ 84.000, 106.008]".
     */
    public String toString(int digits) {
        String subformat = "%" + Integer.toString(4+digits) + "." + Integer.toString(digits) + "f";
        String format = String.format("[%s, %s]", subformat, subformat);
        return String.format(format, low * 1.0e-9, high * 1.0e-9);
    }
}
