/*
 * Wraps the ordered list of spectral specs. Specs are appended one at a time and read by index, as
 * a fresh copied array or by count; there is no removal.
 */
package alma.entity.xmlbinding.schedblock;

/**
 * The spectral specs of a scheduling block.
 */
public class SchedBlockChoice implements java.io.Serializable {

    private java.util.List<SpectralSpecT> _spectralSpecList = new java.util.ArrayList<SpectralSpecT>();

    public void addSpectralSpec(SpectralSpecT vSpectralSpec) {
        _spectralSpecList.add(vSpectralSpec);
    }

    /**
     * An index outside 0 to count minus one throws IndexOutOfBoundsException.
     */
    public SpectralSpecT getSpectralSpec(int index) {
        return _spectralSpecList.get(index);
    }

    public SpectralSpecT[] getSpectralSpec() {
        return _spectralSpecList.toArray(new SpectralSpecT[0]);
    }

    public int getSpectralSpecCount() {
        return _spectralSpecList.size();
    }
}
