package alma.obsprep.obstooluserprefs;

/**
 * Where the preferences file was read from and is written to.
 */
public class PreferencesLocation implements java.io.Serializable {

    private String name;

    public PreferencesLocation() {
    }

    public PreferencesLocation(String name) {
        this.name = name;
    }

    /** The path. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
