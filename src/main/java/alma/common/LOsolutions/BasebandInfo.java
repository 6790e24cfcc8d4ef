/*
 * Holds one baseband's upper and lower sideband entries. The sb list holds only the sidebands that
 * are in use, and sbSelect summarises them. reconstruct() is the step that keeps these in step:
 * after upper or lower changes, it sets unused sidebands to null, rebuilds sb, and resets isUsed
 * and sbSelect. The static helpers filter vectors of basebands into frequency lists, sideband
 * lists or per-sideband baseband lists. They skip null and unused entries.
 */
package alma.common.LOsolutions;

import alma.Control.DSBbasebandSpec;
import alma.Control.SSBbasebandSpec;

import java.util.Vector;

class BasebandInfo {
    SSBbasebandInfo upper = null;
    SSBbasebandInfo lower = null;
    /**
     * Sidebands in use, upper before lower; rebuilt by reconstruct, never edited directly.
     */
    Vector<SSBbasebandInfo> sb;
    /**
     * Upper or Lower when one sideband is used; Either when both are within 1 MHz of each other;
     * Both otherwise.
     */
    SidebandSelect sbSelect;
    boolean isUsed = false;
    /**
     * Baseband index, also copied into each sideband's bbIndex.
     */
    int index;
    
    /**
     * Both sidebands are built from the same spec, and the preference then chooses which survives.
     * Upper drops the lower sideband, Lower drops the upper, and anything else keeps both. The
     * sbSelect taken from the preference only picks the branch, because reconstruct recomputes it.
     */
    BasebandInfo(SSBbasebandSpec spec, final int bb) {
        sb = new Vector<SSBbasebandInfo>();
        upper = new SSBbasebandInfo(spec);
        upper.sbSelect = SidebandSelect.Upper;
        upper.bbIndex = bb;
        lower = new SSBbasebandInfo(spec);
        lower.sbSelect = SidebandSelect.Lower;
        lower.bbIndex = bb;
        sbSelect = SidebandSelect.sidebandSelect(spec.sidebandPref);
        index = bb;
        switch (sbSelect) {
            case Upper:  removeLSB();    break;
            case Lower:  removeUSB();    break;
            default:     reconstruct();  break;
        }
    }
    
    /**
     * Upper and lower come from separate specs. reconstruct then decides between single-sideband,
     * Either or Both based on which sidebands are used and how far apart they are.
     */
    BasebandInfo(DSBbasebandSpec spec, final int bb) {
        sb = new Vector<SSBbasebandInfo>();
        upper = new SSBbasebandInfo(spec.USB);
        upper.sbSelect = SidebandSelect.Upper;
        upper.bbIndex = bb;
        lower = new SSBbasebandInfo(spec.LSB);
        lower.sbSelect = SidebandSelect.Lower;
        lower.bbIndex = bb;
        index = bb;
        reconstruct();
    }

    /**
     * Wraps a copy of one sideband into a new baseband; the other side stays null, so the result
     * is single-sideband or unused.
     */
    BasebandInfo(SSBbasebandInfo bbinfo) {
        sb = new Vector<SSBbasebandInfo>();
        index = bbinfo.bbIndex;
        if (bbinfo.sbSelect == SidebandSelect.Upper) 
            upper = new SSBbasebandInfo(bbinfo);
        else
            lower = new SSBbasebandInfo(bbinfo);
        reconstruct();
    }

    BasebandInfo(final int bb) {
        sb = new Vector<SSBbasebandInfo>();
        upper = new SSBbasebandInfo();
        upper.sbSelect = SidebandSelect.Upper;
        upper.bbIndex = bb;
        lower = new SSBbasebandInfo();
        lower.sbSelect = SidebandSelect.Lower;
        lower.bbIndex = bb;
        index = bb;
        reconstruct();
    }
    
    void removeUSB() { upper = null; reconstruct(); }
    void removeLSB() { lower = null; reconstruct(); }
    
    boolean isDSB() { return (sbSelect == SidebandSelect.Both); }
    
    /**
     * Only Both sums the two weights; Upper, Lower and Either take the first entry of sb (the
     * upper one when both are used), so an empty sb makes elementAt throw.
     */
    double weight() {
        if (isDSB())
            return upper.weight + lower.weight;
        else
            return sb.elementAt(0).weight;
    }
    
    /**
     * Either counts as single-sideband here; an empty vector gives true.
     */
    static boolean isOnlySSB(final Vector<BasebandInfo> bbinfo) {
        for (BasebandInfo bb : bbinfo)
            if (bb.isUsed && bb.sbSelect == SidebandSelect.Both)
                return false;
        return true;
    }

    /**
     * Upper is checked before lower, so sbSelect ends as Lower if only lower is used. If both are
     * used it is then replaced: for example, 100.0000 GHz and 100.0005 GHz differ by 0.5 MHz,
     * which gives Either. If neither is used, sbSelect keeps its previous value and isUsed stays
     * false.
     */
    void reconstruct() {
        isUsed = false;
        sb.clear();
        int numSB = 0;
        if (upper==null || !upper.isUsed()) {
            upper = null;
        } else {
            sbSelect = SidebandSelect.Upper;
            numSB++;
            sb.add(upper);
            isUsed = true;
        }
        if (lower==null || !lower.isUsed()) {
            lower = null;
        } else {
            sbSelect = SidebandSelect.Lower;
            numSB++;
            sb.add(lower);
            isUsed = true;
        }
        if (numSB == 2) {
            if (Math.abs(upper.skyFreqHz - lower.skyFreqHz) < 1.0e6)
                sbSelect = SidebandSelect.Either;
            else
                sbSelect = SidebandSelect.Both;
        }
    }
    
    static Vector<Double> freqVec(final Vector<BasebandInfo> bbinfo) {
        Vector<Double> freq = new Vector<Double>();
        for (BasebandInfo bb : bbinfo)
            if (bb != null && bb.isUsed) {
                // When one frequency is reported, only the first entry of sb is taken (the upper
                // sideband if present); otherwise every used sideband contributes.
                int numfreq = SidebandSelect.numSidebandFreqs(bb.sbSelect);
                if (numfreq == 1) {
                    SSBbasebandInfo ssbinfo = bb.sb.elementAt(0);
                    freq.add(ssbinfo.skyFreqHz);
                } else {
                    for (SSBbasebandInfo ssbinfo : bb.sb)
                        freq.add(ssbinfo.skyFreqHz);
                }
            }
        return freq;
    }
    
    /**
     * Returns the first match, or null when no baseband has that index.
     */
    static BasebandInfo basebandWithIndex(final Vector<BasebandInfo> bbinfo, int index) {
        for (BasebandInfo bb : bbinfo)
            if (bb.index == index)
                return bb;
        return null;
    }
    
    /**
     * Both sidebands of an Either baseband are included, unlike uniqueSidebandVec.
     */
    static Vector<SSBbasebandInfo> sidebandVec(final Vector<BasebandInfo> bbinfo) {
        Vector<SSBbasebandInfo> sblist = new Vector<SSBbasebandInfo>();
        for (BasebandInfo bbinfo_i : bbinfo)
            if (bbinfo_i != null && bbinfo_i.isUsed) {
                for (SSBbasebandInfo ssbinfo : bbinfo_i.sb)
                    if (ssbinfo != null)
                        sblist.add(ssbinfo);
            }
        return sblist;
    }
    
    static Vector<SSBbasebandInfo> uniqueSidebandVec(final Vector<BasebandInfo> bbinfo) {
        Vector<SSBbasebandInfo> sblist = new Vector<SSBbasebandInfo>();
        for (BasebandInfo bbinfo_i : bbinfo) {
            if (bbinfo_i != null && bbinfo_i.isUsed) {
                // The two sidebands of an Either baseband lie within 1 MHz, so only one is added,
                // preferring upper.
                if (bbinfo_i.sbSelect == SidebandSelect.Either) {
                    if (bbinfo_i.upper != null)
                        sblist.add(bbinfo_i.upper);
                    else if (bbinfo_i.lower != null)
                        sblist.add(bbinfo_i.lower);
                } else if (bbinfo_i.sbSelect == SidebandSelect.Upper) {
                    if (bbinfo_i.upper != null)
                        sblist.add(bbinfo_i.upper);
                } else if (bbinfo_i.sbSelect == SidebandSelect.Lower) {
                    if (bbinfo_i.lower != null)
                        sblist.add(bbinfo_i.lower);
                } else if (bbinfo_i.sbSelect == SidebandSelect.Both) {
                    if (bbinfo_i.upper != null)
                        sblist.add(bbinfo_i.upper);
                    if (bbinfo_i.lower != null)
                        sblist.add(bbinfo_i.lower);
                }
            }
        }
        return sblist;
    }
    
    // these baseband info with both sidebands used
    static Vector<BasebandInfo> dsbBasebandVec(final Vector<BasebandInfo> bbinfo) {
        Vector<BasebandInfo> bblist = new Vector<BasebandInfo>();
        for (BasebandInfo bbinfo_i : bbinfo)
            if (bbinfo_i != null && bbinfo_i.isUsed && bbinfo_i.sbSelect == SidebandSelect.Both)
                bblist.add(bbinfo_i);
        return bblist;
    }

    /**
     * Basebands marked Both are left out entirely, so Either basebands still contribute. A request
     * for Both returns every sideband of the remaining basebands, while Upper or Lower keeps only
     * sidebands of that kind.
     */
    static Vector<SSBbasebandInfo> ssbBasebandVec(final Vector<BasebandInfo> bbinfo, SidebandSelect sbSelect) throws Exception {
        if (sbSelect == SidebandSelect.Either)
            throw new Exception("Cannot request sideband Either for ssbBasebandVec()");
        Vector<SSBbasebandInfo> bblist = new Vector<SSBbasebandInfo>();
        for (BasebandInfo bbinfo_i : bbinfo) {
            boolean isSingleSSB = bbinfo_i != null && bbinfo_i.sbSelect != SidebandSelect.Both;
            if (bbinfo_i != null && bbinfo_i.isUsed && isSingleSSB) {
                for (SSBbasebandInfo bb : bbinfo_i.sb) {
                    if (bb != null) {
                        if (sbSelect == SidebandSelect.Both || bb.sbSelect == sbSelect)
                            bblist.add(bb);
                    }
                }
            }
        }
        return bblist;
    }

    // basebands with their DSB or SSB basebands in all or one sideband
    static Vector<BasebandInfo> basebandVec(final Vector<BasebandInfo> bbinfo, final SidebandSelect sbSelect) throws Exception {
        if (sbSelect == SidebandSelect.Either)
            throw new Exception("Cannot request sideband Either for basebandVec()");
        Vector<BasebandInfo> bblist = new Vector<BasebandInfo>();
        // Both returns the used basebands themselves. Upper or Lower returns new single-sideband
        // basebands, wrapping copies of the matching sidebands from non-Both basebands.
        if (sbSelect == SidebandSelect.Both) {
            for (BasebandInfo bbinfo_i : bbinfo) 
                if (bbinfo_i != null && bbinfo_i.isUsed)
                    bblist.add(bbinfo_i);
        } else {
            for (SSBbasebandInfo bb : ssbBasebandVec(bbinfo, sbSelect)) {
                bblist.add(new BasebandInfo(bb));
            }
        }
        return bblist;
    }
    
    static Vector<SSBbasebandInfo> sidebandVec(final Vector<BasebandInfo> bbinfo, SidebandSelect sbSelect) {
        Vector<SSBbasebandInfo> sblist = new Vector<SSBbasebandInfo>();
        for (BasebandInfo bbinfo_i : bbinfo)
            if (bbinfo_i != null && bbinfo_i.isUsed) {
                for (SSBbasebandInfo sb : bbinfo_i.sb)
                    if (sb != null) {
                        boolean bothUnspecified = (sbSelect == SidebandSelect.Upper || sbSelect == SidebandSelect.Lower);
                        // && binds before ||, so Upper or Lower filters by sideband, and any other
                        // selection, Both or Either, keeps every sideband.
                        if (bothUnspecified && sbSelect == sb.sbSelect || !bothUnspecified)
                            sblist.add(sb);
                    }
            }
        return sblist;
    }
    
    /**
     * Same selection as freqVec, but each frequency is paired with its baseband's index.
     */
    static Vector<FreqBBindex> freqBBindexVec(final Vector<BasebandInfo> bbinfo) {
        Vector<FreqBBindex> freq = new Vector<FreqBBindex>();
        for (BasebandInfo bb : bbinfo)
            if (bb != null && bb.isUsed) {
                int numfreq = SidebandSelect.numSidebandFreqs(bb.sbSelect);
                if (numfreq == 1) {
                    SSBbasebandInfo ssbinfo = bb.sb.elementAt(0);
                    freq.add(new FreqBBindex(ssbinfo.skyFreqHz, bb.index));
                } else {
                    for (SSBbasebandInfo ssbinfo : bb.sb)
                        freq.add(new FreqBBindex(ssbinfo.skyFreqHz, bb.index));
                }
            }
        return freq;
    }
    
    /**
     * Writes the text to standard output.
     */
    static void spew(String text) { System.out.println(text); }

}
