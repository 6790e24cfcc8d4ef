package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.SourcePropertyT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;

/** A known property of a field source: its flux (Stokes I) at a frequency. */
public class SourceProperty extends BusinessObject implements CompositionChild {

    public SourceProperty(SourcePropertyT castor) {
        super(castor);
    }

    public static SourceProperty createSourceProperty() {
        // The new property has neither flux nor frequency set, and unlike several other factories
        // in this package it gets no part id.
        return new SourceProperty(new SourcePropertyT());
    }

    @Override
    public SourcePropertyT getCastorObject() {
        return (SourcePropertyT) castorObject;
    }

    public Flux getSourceFluxI() {
        return getCastorObject().getSourceFluxI();
    }

    public void setSourceFluxI(Flux flux) {
        getCastorObject().setSourceFluxI(flux);
    }

    public Frequency getSourceFrequency() {
        return getCastorObject().getSourceFrequency();
    }

    public void setSourceFrequency(Frequency frequency) {
        getCastorObject().setSourceFrequency(frequency);
    }
}
