package alma.obsprep.ot.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** An action of the tool: running it runs its performer. */
public abstract class OTAction extends AbstractAction {

    private Performer performer;

    public void setPerformer(Performer performer) {
        this.performer = performer;
    }

    public Performer getPerformer() {
        return performer;
    }

    public void actionPerformed(ActionEvent e) {
        getPerformer().perform();
    }
}
