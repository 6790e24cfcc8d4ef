package alma.obsprep.ot.actions;

/** The side of an action that talks to the user; its performer does the work. */
public interface Interactor {
}
