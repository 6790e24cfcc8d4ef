/*
 * Wraps a ReferenceT binding record as a business object and gives read access to its integration
 * time, cycle time and subscan duration. Every getter reads straight from the record it was built
 * on, so nothing is cached here.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ReferenceT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Time;

/** A reference position of a field source, with its timing. */
public class Reference extends BusinessObject implements CompositionChild {

    public Reference(ReferenceT castor) {
        super(castor);
    }

    public static Reference createReference() {
        // The record starts with no fields set, so the three getters return whatever a new
        // ReferenceT holds.
        return new Reference(new ReferenceT());
    }

    @Override
    public ReferenceT getCastorObject() {
        return (ReferenceT) castorObject;
    }

    public Time getIntegrationTime() {
        return getCastorObject().getIntegrationTime();
    }

    public Time getCycleTime() {
        return getCastorObject().getCycleTime();
    }

    public Time getSubScanDuration() {
        return getCastorObject().getSubScanDuration();
    }
}
