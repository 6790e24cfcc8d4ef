/*
 * Base for the business objects of observing parameters. forCastor maps a binding object to its
 * subclass. Reservation parameters map directly. Calibrator parameters load the class in this
 * package named by the binding's kind and call its constructor that takes CalibratorParametersT.
 * create makes a calibrator binding with a fresh part id and the given class's simple name as
 * kind, then goes through forCastor, so the kind and the class name must agree. getUsedCount
 * counts references to these parameters from the parent SchedBlock's targets.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.CalibratorParametersT;
import alma.entity.xmlbinding.schedblock.ObservingParametersT;
import alma.entity.xmlbinding.schedblock.ReservationParametersT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

/** Base of the observing parameters of a SchedBlock: a part with an id and a name. */
public abstract class ObservingParameters extends BusinessObject implements CompositionChild {

    protected ObservingParameters(ObservingParametersT castor) {
        super(castor);
    }

    /** The business object of observing parameters' Castor object, by its kind. */
    public static ObservingParameters forCastor(ObservingParametersT castor) {
        if (castor instanceof ReservationParametersT) {
            return new ReservationParameters((ReservationParametersT) castor);
        }
        if (castor instanceof CalibratorParametersT) {
            try {
                // For example, kind "PhaseCalParameters" loads
                // alma.obsprep.bo.schedblock.PhaseCalParameters. A missing or unknown kind, or a
                // class without that constructor, falls back to a plain CalibratorParameters.
                return (ObservingParameters) Class.forName(ObservingParameters.class.getPackage().getName() + "."
                        + ((CalibratorParametersT) castor).getKind()).getConstructor(CalibratorParametersT.class).newInstance(castor);
            } catch (ReflectiveOperationException | NullPointerException e) {
                return new CalibratorParameters((CalibratorParametersT) castor);
            }
        }
        // Any other binding class is rejected.
        throw new IllegalArgumentException("Unknown observing parameters " + castor.getClass().getName());
    }

    @Override
    public ObservingParametersT getCastorObject() {
        return (ObservingParametersT) castorObject;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        getCastorObject().setName(name);
    }

    /** How many targets of the SchedBlock use these parameters. */
    public int getUsedCount() {
        // Parameters outside a SchedBlock count as unused.
        if (!(getParent() instanceof SchedBlock)) {
            return 0;
        }
        int n = 0;
        for (Target t : ((SchedBlock) getParent()).getTarget()) {
            for (alma.entity.xmlbinding.schedblock.SchedBlockRefT ref : t.getCastorObject().getObservingParametersRef()) {
                // Each matching reference adds one, so a target that references these parameters
                // twice counts twice.
                n += ref.getPartId() != null && ref.getPartId().equals(getCastorObject().getEntityPartId()) ? 1 : 0;
            }
        }
        return n;
    }

    /** New parameters of a calibration, e.g. of PointingCalParameters.class. */
    public static <P extends CalibratorParameters> P create(Class<P> kind) {
        CalibratorParametersT castor = new CalibratorParametersT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        castor.setKind(kind.getSimpleName());
        // kind.cast throws ClassCastException if forCastor fell back to CalibratorParameters, for
        // example for a class outside this package or one without a CalibratorParametersT
        // constructor.
        return kind.cast(forCastor(castor));
    }
}
