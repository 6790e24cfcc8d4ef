package alma.obsprep.ot.actions;

/** The work of an action, done with the help of its interactor. */
public abstract class Performer {

    private final Interactor gui;

    public Performer(Interactor gui) {
        this.gui = gui;
    }

    public Interactor getGui() {
        return gui;
    }

    public abstract void perform();
}
