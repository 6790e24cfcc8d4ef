package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.BaseBandSpecificationT;
import alma.entity.xmlbinding.valuetypes.FrequencyT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Frequency;

/** One baseband of a frequency setup: its name and second LO. */
public class BaseBandSpecification extends BusinessObject implements CompositionChild {

    /** The width of every baseband; rules that depend on it listen to its changes. */
    public static final Frequency basebandWidth = Frequency.createFrequencyGHZ(2.0);

    public BaseBandSpecification(BaseBandSpecificationT castor) {
        super(castor);
    }

    @Override
    public BaseBandSpecificationT getCastorObject() {
        return (BaseBandSpecificationT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getBaseBandName();
    }

    /** The second LO (made, at 0, for a baseband read without one). */
    public Frequency getLO2Frequency() {
        if (getCastorObject().getLO2Frequency() == null) {
            getCastorObject().setLO2Frequency(new FrequencyT());
        }
        return getCastorObject().getLO2Frequency();
    }
}
