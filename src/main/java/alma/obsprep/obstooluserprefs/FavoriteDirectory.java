package alma.obsprep.obstooluserprefs;

/**
 * A directory the user keeps at hand in the file choosers.
 */
public class FavoriteDirectory implements java.io.Serializable {

    private String name;

    public FavoriteDirectory() {
    }

    public FavoriteDirectory(String name) {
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
