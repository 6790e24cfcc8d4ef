package alma.scheduling.ousstatus;

/** The scheduling status of an observing unit set, kept by the scheduler as an entity of its own. */
public class OUSStatus {
}
