package alma.obsprep.services.specialsb;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.schedblock.SchedBlock;
import alma.xmlentity.XmlEntityStruct;

import java.util.logging.Logger;

/**
 * Builds the special (non-standard) SchedBlocks of a project, e.g. reservations of the
 * observatory's resources, and reads them back from their wire form.
 */
public class SpecialProjectBuilder implements ISpecialProjectBuilder {

    private final Logger log;
    private final ObsProject bo;

    public SpecialProjectBuilder(Logger log, ObsProject project) {
        this.log = log;
        this.bo = project;
    }

    /** The project. */
    ObsProject getBo() {
        return bo;
    }

    public ISpecialSchedBlockBuilder createSchedBlock() {
        return new SpecialSchedBlockBuilder(log, this);
    }

    public ISpecialSchedBlockBuilder createSchedBlock(XmlEntityStruct xml) throws Exception {
        return new SpecialSchedBlockBuilder(log, xml);
    }

    /** The SchedBlock a builder of this package works on. */
    public SchedBlock getSchedBlock(ISpecialSchedBlockBuilder builder) {
        return ((SpecialSchedBlockBuilder) builder).getBo();
    }

    public void addToObsPlan(ISpecialSchedBlockBuilder schedBlock) {
        bo.getObsProgram().getObsPlan().addSchedBlock(getSchedBlock(schedBlock));
    }
}
