package alma.obsprep.services.specialsb;

import alma.xmlentity.XmlEntityStruct;

/**
 * Builds the special SchedBlocks of a project and reads them back from their wire form.
 */
public interface ISpecialProjectBuilder {

    /** A new, empty special SchedBlock of the project (in none of its unit sets yet). */
    ISpecialSchedBlockBuilder createSchedBlock();

    /** A special SchedBlock read from its wire form. */
    ISpecialSchedBlockBuilder createSchedBlock(XmlEntityStruct xml) throws Exception;

    /** Puts a SchedBlock built here into the project's observing plan. */
    void addToObsPlan(ISpecialSchedBlockBuilder schedBlock);
}
