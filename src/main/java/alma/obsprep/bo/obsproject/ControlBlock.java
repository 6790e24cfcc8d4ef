package alma.obsprep.bo.obsproject;

/** How a scheduling block is to be run; here the array it asks for. */
public class ControlBlock {

    public static final String ARRAYREQUESTED_TWELVE_M = "TWELVE-M";
}
