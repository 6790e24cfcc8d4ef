package alma.scheduling.sbstatus;

/** The scheduling status of a scheduling block, kept by the scheduler as an entity of its own. */
public class SBStatus {
}
