package alma.obsprep.obstooluserprefs;

/**
 * The stored settings of one dialog, named by its dialog id: the answer to give without asking,
 * which is used only once the user has chosen "don't ask again".
 */
public class DialogSettings implements java.io.Serializable {

    private String name;
    private int autoanswer = -1;
    private boolean dontAskAgain;

    public DialogSettings() {
    }

    public DialogSettings(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The answer given without asking, or -1 when none is stored. */
    public int getAutoanswer() {
        return autoanswer;
    }

    public void setAutoanswer(int autoanswer) {
        this.autoanswer = autoanswer;
    }

    public boolean getDontAskAgain() {
        return dontAskAgain;
    }

    public void setDontAskAgain(boolean dontAskAgain) {
        this.dontAskAgain = dontAskAgain;
    }
}
