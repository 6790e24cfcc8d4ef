package alma.entity.xmlbinding.schedblock;

import java.util.ArrayList;
import java.util.List;

/**
 * The baseline correlator setup of one baseband: its data products and spectral windows.
 */
public class BLBaseBandConfigT extends AbstractBaseBandConfigT {

    private String _dataProducts = "CROSS_AND_AUTO";
    private final List<BLSpectralWindowT> _bLSpectralWindow = new ArrayList<BLSpectralWindowT>();

    public String getDataProducts() { return _dataProducts; }
    public void setDataProducts(String value) { _dataProducts = value; }

    /** The live list, for the mapping. */
    public List<BLSpectralWindowT> getBLSpectralWindowList() { return _bLSpectralWindow; }
    public void addBLSpectralWindow(BLSpectralWindowT value) { _bLSpectralWindow.add(value); }
}
