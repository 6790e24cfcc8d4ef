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
}
