package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ScienceGoalT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.services.generator.InvalidObsProgramParametersException;
import alma.valuetypes.Time;

/** A science goal: what the PI wants to observe, and how. */
public class ScienceGoal extends AbstractScienceGoal {

    public ScienceGoal(ScienceGoalT castor) {
        super(castor);
    }

    public static ScienceGoal createScienceGoal() {
        ScienceGoalT castor = new ScienceGoalT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new ScienceGoal(castor);
    }

    @Override
    public ScienceGoalT getCastorObject() {
        return (ScienceGoalT) castorObject;
    }

    /**
     * The total time the goal asks for on an array. Computing it takes the observing-time
     * calculator, which is not part of the build yet; until then every goal reports that it
     * cannot be computed.
     */
    public Time getTotalRequestedTime(Array array) throws InvalidObsProgramParametersException {
        throw new InvalidObsProgramParametersException(new UnsupportedOperationException(
                "The observing time of " + getNameOrDefault() + " cannot be computed yet"));
    }

    /** The time on source the goal asks for on an array; see getTotalRequestedTime. */
    public Time getTotalOnSourceTime(Array array) throws InvalidObsProgramParametersException {
        return getTotalRequestedTime(array);
    }
}
