package alma.obsprep.services.generator;

import alma.obsprep.bo.obsproject.ObsUnitSet;
import alma.obsprep.bo.schedblock.SchedBlock;

import java.util.List;

/**
 * Builds the SchedBlocks that observe a goal, in a unit set.
 */
public abstract class SchedBlockGenerator {

    private final ObsUnitSet obsUnitSet;

    protected SchedBlockGenerator(ObsUnitSet obsUnitSet) {
        this.obsUnitSet = obsUnitSet;
    }

    public ObsUnitSet getObsUnitSet() {
        return obsUnitSet;
    }

    /**
     * Builds the SchedBlocks and adds them to the unit set.
     * @return the SchedBlocks built
     * @throws WizardSBGenerationException when the goal cannot be observed as it stands
     */
    public abstract List<SchedBlock> generate();
}
