/*
 * Pairs a baseband's name with its second LO frequency; FrequencySetupT keeps a list of these.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.FrequencyT;

/**
 * The name and second LO of one baseband.
 */
public class BaseBandSpecificationT implements java.io.Serializable {
    private String _baseBandName;
    /**
     * Starts null, as does the name, until set.
     */
    private FrequencyT _lO2Frequency;

    public String getBaseBandName() {
        return _baseBandName;
    }

    public void setBaseBandName(String baseBandName) {
        _baseBandName = baseBandName;
    }

    public FrequencyT getLO2Frequency() {
        return _lO2Frequency;
    }

    public void setLO2Frequency(FrequencyT lO2Frequency) {
        _lO2Frequency = lO2Frequency;
    }
}
