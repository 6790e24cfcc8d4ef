package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ObservingParametersT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

/**
 * Parameters of one kind of observation in a scheduling block; targets use them by part id. The
 * binding object's kind names the subclass.
 */
public class ObservingParameters extends BusinessObject implements CompositionChild {

    public ObservingParameters(ObservingParametersT castor) {
        super(castor);
    }

    /** The parameters of the kind the binding object names. */
    public static ObservingParameters forCastor(ObservingParametersT castor) {
        try {
            return (ObservingParameters) Class.forName(ObservingParameters.class.getPackage().getName() + "." + castor.getKind())
                    .getConstructor(ObservingParametersT.class).newInstance(castor);
        } catch (ReflectiveOperationException | NullPointerException e) {
            return new ObservingParameters(castor);
        }
    }

    /** New parameters of a kind, e.g. PointingCalParameters.class. */
    public static <P extends ObservingParameters> P create(Class<P> kind) {
        ObservingParametersT castor = new ObservingParametersT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        castor.setKind(kind.getSimpleName());
        return kind.cast(forCastor(castor));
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

    /** The number of targets of the scheduling block that use these parameters. */
    public int getUsedCount() {
        int n = 0;
        if (getParent() instanceof SchedBlock) {
            for (Target t : ((SchedBlock) getParent()).getTarget()) {
                n += t.uses(getCastorObject().getEntityPartId()) ? 1 : 0;
            }
        }
        return n;
    }
}
