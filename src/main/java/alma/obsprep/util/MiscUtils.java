package alma.obsprep.util;

import java.net.URL;

/** Small helpers without a better home. */
public class MiscUtils {

    /**
     * The URL of a classpath resource (a path like "config/x.aot", without a leading slash), or
     * null when there is none. The first argument is not used.
     */
    public static URL findResource(Object unused, String path) {
        return MiscUtils.class.getClassLoader().getResource(path);
    }

    /** Whether the jEdit text component is installed; it is not shipped, so plain text areas are used. */
    public static boolean isJEditInstalled() {
        return false;
    }

    /** The package-qualified class name and identity hash of an object, e.g. "a.b.C@1f2e3d". */
    public static String packageClassnameHash(Object o) {
        return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }
}
