/*
 * Wraps a SquareLawSetupT record whose only exposed value is the integration duration, which is
 * read straight from the record. The factory is the only place here that sets that duration.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.SquareLawSetupT;
import alma.entity.xmlbinding.valuetypes.TimeT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Time;

/** Total power measured with the square-law detectors of the basebands, over an integration time. */
public class SquareLawSetup extends BusinessObject implements CompositionChild {

    public SquareLawSetup(SquareLawSetupT castor) {
        super(castor);
    }

    /** Integrations of 1 s. */
    public static SquareLawSetup createSquareLawSetup() {
        SquareLawSetupT castor = new SquareLawSetupT();
        // The duration object has to exist before setContentAndUnit is called on it; the call then
        // gives the default of 1 s.
        castor.setIntegrationDuration(new TimeT());
        castor.getIntegrationDuration().setContentAndUnit(1, Time.UNIT_S);
        return new SquareLawSetup(castor);
    }

    @Override
    public SquareLawSetupT getCastorObject() {
        return (SquareLawSetupT) castorObject;
    }

    public Time getIntegrationDuration() {
        return getCastorObject().getIntegrationDuration();
    }
}
