package alma.obsprep.ot.actions;

/**
 * The QueryInteractor interface defines the interactor contract relating to the
 * "Query" action.
 */
public interface QueryInteractor extends Interactor {
    /**
     * The predicate is passed unchanged to the project repository query.
     */
    public String getPredicate();
    public void info(String message);
    public void error(String message, Exception ex);
}
