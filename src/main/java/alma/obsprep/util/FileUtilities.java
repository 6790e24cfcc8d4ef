package alma.obsprep.util;

/** Helpers for file names. */
public class FileUtilities {

    /**
     * The extension of the last name in a path or URL, in lower case and without the dot:
     * "file:/x/P.AOT" gives "aot", "a." gives "", and a name without a dot gives null.
     */
    public static String getExtension(String path) {
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(dot + 1).toLowerCase();
    }
}
