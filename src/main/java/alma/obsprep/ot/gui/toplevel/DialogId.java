package alma.obsprep.ot.gui.toplevel;

/**
 * Names a dialog of the tool. Its id keys the dialog's stored settings (e.g. its automatic
 * answer) in the user preferences; the description says what the dialog asks.
 */
public class DialogId {

    private final String id;
    private final String description;

    public DialogId(String id) {
        this(id, id);
    }

    public DialogId(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String toString() {
        return id;
    }
}
