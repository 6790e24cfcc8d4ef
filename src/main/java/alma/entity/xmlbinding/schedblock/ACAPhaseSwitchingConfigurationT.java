/*
 * Holds three independent settings for 180-degree phase switching: whether modulation and
 * demodulation are on, and the switching duration. Each is a plain field with a getter and setter,
 * and nothing ties the two flags to the duration.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.TimeT;

/**
 * The 180-degree phase switching of the ACA correlator.
 */
public class ACAPhaseSwitchingConfigurationT implements java.io.Serializable {
    private boolean _doD180modulation;
    private boolean _doD180demodulation;
    /**
     * Starts null, while the two booleans start false, so reading the duration before it is set
     * returns null.
     */
    private TimeT _d180Duration;

    public boolean getDoD180modulation() {
        return _doD180modulation;
    }

    public void setDoD180modulation(boolean doD180modulation) {
        _doD180modulation = doD180modulation;
    }

    public boolean getDoD180demodulation() {
        return _doD180demodulation;
    }

    public void setDoD180demodulation(boolean doD180demodulation) {
        _doD180demodulation = doD180demodulation;
    }

    public TimeT getD180Duration() {
        return _d180Duration;
    }

    public void setD180Duration(TimeT d180Duration) {
        _d180Duration = d180Duration;
    }
}
