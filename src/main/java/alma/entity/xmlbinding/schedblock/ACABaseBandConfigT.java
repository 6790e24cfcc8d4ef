/*
 * Adds three things to the common baseband setup: a data-products string, a residual-delay centre
 * frequency and an ordered list of ACA spectral windows. There is no live-list getter, so windows
 * are added one at a time and read by index, by count or as an array copy. There is no remove or
 * replace.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.FrequencyT;

/**
 * The ACA correlator setup of one baseband.
 */
public class ACABaseBandConfigT extends AbstractBaseBandConfigT {
    private String _dataProducts;
    private FrequencyT _centerFreqOfResidualDelay;
    /**
     * The field is not final, but no method here replaces it, so its index order is the order of
     * the addACASpectralWindow calls.
     */
    private java.util.List<ACASpectralWindowT> _aCASpectralWindowList = new java.util.ArrayList<ACASpectralWindowT>();

    public String getDataProducts() {
        return _dataProducts;
    }

    public void setDataProducts(String dataProducts) {
        _dataProducts = dataProducts;
    }

    public FrequencyT getCenterFreqOfResidualDelay() {
        return _centerFreqOfResidualDelay;
    }

    public void setCenterFreqOfResidualDelay(FrequencyT centerFreqOfResidualDelay) {
        _centerFreqOfResidualDelay = centerFreqOfResidualDelay;
    }

    public void addACASpectralWindow(ACASpectralWindowT vACASpectralWindow) {
        _aCASpectralWindowList.add(vACASpectralWindow);
    }

    public ACASpectralWindowT getACASpectralWindow(int index) {
        // Indexes outside 0 to count minus 1 throw IndexOutOfBoundsException.
        return _aCASpectralWindowList.get(index);
    }

    public ACASpectralWindowT[] getACASpectralWindow() {
        // Given a zero-length array, toArray allocates a new array of the right size, so each call
        // returns a fresh copy and an empty list gives an empty array.
        return _aCASpectralWindowList.toArray(new ACASpectralWindowT[0]);
    }

    public int getACASpectralWindowCount() {
        return _aCASpectralWindowList.size();
    }
}
