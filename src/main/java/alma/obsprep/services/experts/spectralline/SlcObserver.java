package alma.obsprep.services.experts.spectralline;

import alma.obsprep.guiutil.mvc.FieldID;

import java.util.List;

/**
 * Receives the lines chosen in the spectral-line chooser, with the id it was opened for.
 */
public interface SlcObserver {

    void update(FieldID field, List<SpectralLine> lines);
}
