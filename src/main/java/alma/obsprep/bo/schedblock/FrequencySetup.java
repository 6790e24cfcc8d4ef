/*
 * Wraps a frequency setup binding object: rest frequency, transition name, receiver band name,
 * first LO and basebands. Each frequency getter stores a new zero FrequencyT in the binding when
 * none is set, so it never returns null. The object it returns is the stored one. Only
 * setTransitionName fires a property change; the receiver band is kept as a plain name.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.FrequencySetupT;
import alma.entity.xmlbinding.valuetypes.FrequencyT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Frequency;

/** The frequencies of a spectral spec: rest frequency and transition, receiver band, LOs, basebands. */
public class FrequencySetup extends BusinessObject implements CompositionChild {

    public FrequencySetup(FrequencySetupT castor) {
        super(castor);
    }

    @Override
    public FrequencySetupT getCastorObject() {
        return (FrequencySetupT) castorObject;
    }

    /** The rest frequency (made, at 0, for a setup read without one). */
    public Frequency getRestFrequency() {
        // Storing the new FrequencyT makes later reads return that same object, so edits to it
        // stay in the binding.
        if (getCastorObject().getRestFrequency() == null) {
            getCastorObject().setRestFrequency(new FrequencyT());
        }
        return getCastorObject().getRestFrequency();
    }

    public String getTransitionName() {
        return getCastorObject().getTransitionName();
    }

    public void setTransitionName(String name) {
        // The old value is read before the set so listeners receive both old and new.
        String old = getTransitionName();
        getCastorObject().setTransitionName(name);
        firePropertyChange("transitionName", old, name);
    }

    public String getReceiverBand() {
        return getCastorObject().getReceiverBand();
    }

    public void setReceiverBand(String band) {
        getCastorObject().setReceiverBand(band);
    }

    /** The first LO (made, at 0, for a setup read without one). */
    public Frequency getLO1Frequency() {
        if (getCastorObject().getLO1Frequency() == null) {
            getCastorObject().setLO1Frequency(new FrequencyT());
        }
        return getCastorObject().getLO1Frequency();
    }

    public BaseBandSpecification[] getBaseBandSpecification() {
        // Each baseband binding object becomes a BaseBandSpecification through wrap; an empty
        // binding array gives an empty result.
        return java.util.Arrays.stream(getCastorObject().getBaseBandSpecification())
                .map(b -> wrap(b, BaseBandSpecification::new)).toArray(BaseBandSpecification[]::new);
    }
}
