package alma.obsprep.bo.annotations;

/**
 * A business object whose spectral setup the spectral visual editor can show: a science goal or a
 * SchedBlock spectral spec.
 */
public interface SpectralSpecDocument {
}
