package alma.valuetypes;

/**
 * The states of a project's life cycle, as stored in the project.
 */
public class Status
{
    public static final String STATE_NEWPHASE1 = "NewPhase1";
    public static final String STATE_PHASE1SUBMITTED = "Phase1Submitted";
    public static final String STATE_NEWPHASE2 = "NewPhase2";

    private Status()
    {
    }
}
